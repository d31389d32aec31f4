INSERT INTO Book (id, title, author) VALUES (1, 'Dune', 'Frank Herbert');
INSERT INTO Book (id, title, author) VALUES (2, 'Children of Dune', 'Frank Herbert');
INSERT INTO Book (id, title, author) VALUES (3, 'Emma', 'Jane Austen');
