/*
 * Looks up and changes rows of the users table through JdbcTemplate, mapping only the id and login
 * columns into User.
 */
package com.zenbevo.recruitment.models.user;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class UserDAO implements IUserDAO {
	@Autowired
	private JdbcTemplate jdbcTemplate;
	
	private static final RowMapper<User> MAPPER = (rs, row) -> new User(rs.getInt("id"), rs.getString("login"));
	
	public User getUser(int id) {
		// queryForObject throws EmptyResultDataAccessException when no row matches, rather than
		// returning null.
		return jdbcTemplate.queryForObject("SELECT * FROM users WHERE id=?", MAPPER, id);
	}
	
	public User getUser(String login, String password) {
		// Both login and password are compared in SQL, so a wrong pair throws
		// EmptyResultDataAccessException instead of returning a User.
		return jdbcTemplate.queryForObject("SELECT * FROM users WHERE login=? AND password=?", MAPPER, login, password);
	}
	
	public int updateUser(User user) {
		// Only login is written; the password column keeps its current value.
		return jdbcTemplate.update("UPDATE users SET login=? WHERE id=?", user.getLogin(), user.getId());
	}
	
	public boolean deleteUser(User user) {
		return jdbcTemplate.update("DELETE FROM users WHERE id=?", user.getId())>0;
	}
}
