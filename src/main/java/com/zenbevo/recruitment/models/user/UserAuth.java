/*
 * Keeps the logged-in User in the HTTP session under one attribute. Login stores whatever the DAO
 * lookup returns, and returns false when the lookup throws. isLogged and getUser both read that
 * same attribute, so logout is simply removing it.
 */
package com.zenbevo.recruitment.models.user;

import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserAuth {			
	private static final String SESSION_TAG = "user_session";
	
	@Autowired
	private HttpSession httpSession;
	
	@Autowired
	private IUserDAO userDAO;
	
	public boolean login(String login, String password) {
		try {			
			httpSession.setAttribute(SESSION_TAG, userDAO.getUser(login, password));
			return true;
		} catch (Exception e) {
			return false; 
		}
	}
	
	public void logout() {
		httpSession.removeAttribute(SESSION_TAG);
	}
	
	public boolean isLogged() {		
		return httpSession.getAttribute(SESSION_TAG)!=null;
	}
	
	public User getUser() {
		if(!isLogged())
			return null;
		
		return (User)httpSession.getAttribute(SESSION_TAG);
	}
}
