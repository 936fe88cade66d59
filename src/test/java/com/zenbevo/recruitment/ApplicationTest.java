/*
 * Drives the web application through MockMvc with one shared session, so a login carries over to
 * the later requests of the same test, then checks results either in the rendered HTML or directly
 * through the contact repository. Each test starts logged in as admin with one contact, Ann, saved
 * through the edit form. @Transactional rolls back each test's database changes, so the lists
 * checked start from that single row.
 */
package com.zenbevo.recruitment;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.zenbevo.recruitment.models.contact.IContactDAO;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class ApplicationTest {
	@Autowired
	private MockMvc mvc;
	
	@Autowired
	private IContactDAO contactDAO;
	
	/**
	 * JUnit Jupiter's default lifecycle builds a new test instance per test method, so each test
	 * gets a fresh session and logins do not leak between tests.
	 */
	private final MockHttpSession session = new MockHttpSession();
	
	private ResultActions call(String url) throws Exception {
		return mvc.perform(get(url).session(session));
	}
	
	private void login(String password) throws Exception {
		mvc.perform(post("/login").param("login", "admin").param("password", password).session(session));
	}
	
	/**
	 * Returns the redirect target of the form post, which badDateComesBackAsError then requests to
	 * see the error page; an id of 0 creates a new contact, as saveCreatesAndUpdates shows.
	 */
	private String save(Object id, String firstName, String dob) throws Exception {
		return mvc.perform(post("/contact/edit").param("id", "" + id).param("firstName", firstName).param("dob", dob)
				.session(session)).andReturn().getResponse().getRedirectedUrl();
	}
	
	private List<String> names() throws Exception {
		return contactDAO.getAllContacts().stream().map(contact -> contact.getFirstName()).toList();
	}
	
	/**
	 * Relies on getAllContacts ordering by id, so this is the lowest id, which is Ann's in these
	 * tests.
	 */
	private int firstId() throws Exception {
		return contactDAO.getAllContacts().get(0).getId();
	}
	
	@BeforeEach
	void loginAndSaveAnn() throws Exception {
		login("admin");
		save(0, "Ann", "02-03-1990");
	}
	
	@Test
	void listShowsContacts() throws Exception {
		call("/").andExpect(content().string(containsString("<td>Ann</td>"))).andExpect(content().string(containsString("02-03-1990")));
	}
	
	@Test
	void loginAndLogout() throws Exception {
		call("/").andExpect(content().string(containsString("<span>admin</span>")));
		call("/logout");
		// After logout the edit page redirects to /, and a failed login must not restore access.
		call("/contact/edit").andExpect(redirectedUrl("/"));
		login("wrong");
		call("/contact/edit").andExpect(redirectedUrl("/"));
	}
	
	@Test
	void editFormOpens() throws Exception {
		call("/contact/edit?id=0").andExpect(view().name("edit"));
		call("/contact/edit?id=" + firstId()).andExpect(content().string(containsString("02-03-1990")));
		// Ann is the only row, so the next id has no contact and the form redirects to / instead
		// of opening.
		call("/contact/edit?id=" + (firstId() + 1)).andExpect(redirectedUrl("/"));
	}
	
	@Test
	void saveCreatesAndUpdates() throws Exception {
		assertEquals(List.of("Ann"), names());
		save(firstId(), "Bob", "02-03-1990");
		assertEquals(List.of("Bob"), names());
	}
	
	@Test
	void badDateComesBackAsError() throws Exception {
		// An empty dob is rejected both for a new contact (id 0) and for Ann's existing id; the
		// check afterwards shows that neither save reached the table.
		for(Object id : List.of(0, firstId()))
			call(save(id, "Bob", "")).andExpect(content().string(containsString("Unparseable")));
		assertEquals(List.of("Ann"), names());
	}
	
	@Test
	void deleteRemovesThatContact() throws Exception {
		save(0, "Bob", "02-03-1990");
		// firstId() + 1 expects Bob to have the id right after Ann's; Bob is still listed
		// afterwards, so this GET deletes nothing and only the POST below on Ann's id removes a
		// row.
		call("/contact/delete?id=" + (firstId() + 1));
		mvc.perform(post("/contact/delete?id=" + firstId()).session(session));
		assertEquals(List.of("Bob"), names());
	}
}
