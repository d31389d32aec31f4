package com.rendatra.example;

/**
 * Example caller class that takes a start object by refClass and a JPA entity by dtRef.
 */
public class Loan {
	private Reader reader;
	private Book book;

	public void setReader(Reader reader) {
		this.reader = reader;
	}

	public void setBook(Book book) {
		this.book = book;
	}

	public Reader getReader() {
		return reader;
	}

	public Book getBook() {
		return book;
	}

	@Override
	public String toString() {
		return "loan of " + book + " to " + reader;
	}
}
