package com.rendatra.example;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Example JPA entity of the caller's persistence unit "library".
 */
@Entity
public class Book {
	@Id
	private Long id;
	private String title;
	private String author;

	public String getTitle() {
		return title;
	}

	public String getAuthor() {
		return author;
	}

	@Override
	public String toString() {
		return "'" + title + "' by " + author;
	}
}
