/*
 * Holds a user's id and login as read from the users table; it has no password field, so a
 * password is never kept in it.
 */
package com.zenbevo.recruitment.models.user;

public class User {
	private int id;
	private String login;
	
	public User(int id, String login) {
		this.id = id;
		this.login = login;
	}
	
	public int getId() {
		return id;
	}
	
	public String getLogin() {
		return login;
	}
}
