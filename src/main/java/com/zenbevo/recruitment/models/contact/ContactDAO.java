/*
 * Reads and writes the contact table through Spring's JdbcTemplate, and every query turns rows
 * into Contact objects with one shared row mapper. Updates and deletes match on the contact's id,
 * while inserts leave the id column to the database.
 */
package com.zenbevo.recruitment.models.contact;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class ContactDAO implements IContactDAO {
	@Autowired
	private JdbcTemplate jdbcTemplate;
	
	/**
	 * These column names must match the contact table; getDate yields a java.sql.Date, which is a
	 * subclass of java.util.Date and so fits the Contact constructor.
	 */
	private static final RowMapper<Contact> MAPPER = (rs, row) -> new Contact(rs.getInt("id"), rs.getString("first_name"),
			rs.getString("second_name"), rs.getString("email"), rs.getString("phone"), rs.getDate("dob"));
	
	public List<Contact> getAllContacts() {
		// Ordering by id lets callers take the first element as the lowest id; an empty table
		// gives an empty list, not null.
		return jdbcTemplate.query("SELECT * FROM contact ORDER BY id", MAPPER);
	}
	
	public Contact getContact(int id) throws NoSuchContactException {
		// Uses query rather than queryForObject so that an unknown id gives an empty list instead
		// of a Spring exception, and that empty list becomes NoSuchContactException below.
		List<Contact> found = jdbcTemplate.query("SELECT * FROM contact WHERE id=?", MAPPER, id);
		if(found.isEmpty())
			throw new NoSuchContactException();
		
		return found.get(0);
	}
	
	public int updateContact(Contact contact) {
		// Returns the number of rows changed, which is 0 when no row has that id; the id is bound
		// last to match the WHERE clause.
		return jdbcTemplate.update("UPDATE contact SET first_name=?, second_name=?, email=?, phone=?, dob=? WHERE id=?",
				contact.getFirstName(), contact.getSecondName(), contact.getEmail(), contact.getPhone(), contact.getDob(), contact.getId());
	}
	
	public boolean deleteContact(Contact contact) {
		// Gives true only when a row was actually removed.
		return jdbcTemplate.update("DELETE FROM contact WHERE id=?", contact.getId())>0;
	}
	
	public void createContact(Contact contact) {
		jdbcTemplate.update("INSERT INTO contact (first_name, second_name, email, phone, dob) VALUES (?, ?, ?, ?, ?)",
				contact.getFirstName(), contact.getSecondName(), contact.getEmail(), contact.getPhone(), contact.getDob());
	}
}
