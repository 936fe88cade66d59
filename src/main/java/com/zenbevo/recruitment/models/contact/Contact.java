/*
 * Holds one row of the contact table, whether read from it or about to be written to it; fields
 * are set only through the constructors, since the class has getters and no setters.
 */
package com.zenbevo.recruitment.models.contact;

import java.util.Date;

public class Contact {
	private int id;
	private String firstName;
	private String secondName;
	private String email;
	private String phone;
	private Date dob;
	
	public Contact() {
	}
	
	/**
	 * Carries only an id, which is all that ContactDAO.deleteContact reads.
	 */
	public Contact(int id) {
		this.id = id;
	}
	
	public Contact(String firstName, String secondName, String email, String phone, Date dob) {
		// An id of 0 marks a contact not yet stored; createContact leaves the id out of its
		// INSERT, so this value is never written.
		this(0, firstName, secondName, email, phone, dob);
	}
	
	public Contact(int id, String firstName, String secondName, String email, String phone, Date dob) {
		this.id = id;
		this.firstName = firstName;
		this.secondName = secondName;
		this.email = email;
		this.phone = phone;
		this.dob = dob;
	}
	
	public int getId() {
		return id;
	}
	
	public String getFirstName() {
		return firstName;
	}
	
	public String getSecondName() {
		return secondName;
	}
	
	public String getEmail() {
		return email;
	}
	
	public String getPhone() {
		return phone;
	}
	
	public Date getDob() {
		return dob;
	}
}
