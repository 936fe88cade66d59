/*
 * Storage contract for users. UserAuth uses only the login and password lookup.
 */
package com.zenbevo.recruitment.models.user;

public interface IUserDAO {
	User getUser(int id) throws Exception;
	User getUser(String login, String password) throws Exception;
	int updateUser(User user) throws Exception;
	boolean deleteUser(User user) throws Exception;
}
