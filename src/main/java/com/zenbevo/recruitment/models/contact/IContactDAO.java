/*
 * Storage contract for contacts. Every call may throw, and ContactController treats
 * NoSuchContactException from getContact as a missing contact.
 */
package com.zenbevo.recruitment.models.contact;

import java.util.List;

public interface IContactDAO {
	List<Contact> getAllContacts() throws Exception;
	Contact getContact(int id) throws Exception;
	int updateContact(Contact contact) throws Exception;
	boolean deleteContact(Contact contact) throws Exception;
	void createContact(Contact contact) throws Exception;
}
