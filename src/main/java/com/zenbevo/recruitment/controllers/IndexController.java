/*
 * Renders the index page with every contact, and adds the current user when one is logged in.
 * Login and logout hand off to the session-backed UserAuth and always redirect to the root.
 * Whether a login succeeded shows only through whether the index then displays a user.
 */
package com.zenbevo.recruitment.controllers;

import com.zenbevo.recruitment.models.contact.IContactDAO;
import com.zenbevo.recruitment.models.user.UserAuth;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/")
public class IndexController {
	@Autowired
	private IContactDAO contactDAO;
	
	@Autowired
	private UserAuth userAuth;
	
	private static final String VIEW_INDEX = "index";
	
	@RequestMapping(method=RequestMethod.GET) 
    public String indexAction(ModelMap model) {
		
		try {
			// If loading fails, the error is printed and the page renders without a "people"
			// attribute.
			model.addAttribute("people", contactDAO.getAllContacts());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if(userAuth.isLogged())
			model.addAttribute("user", userAuth.getUser());
		
		return VIEW_INDEX;
    }
	
	@RequestMapping(value="/login", method=RequestMethod.POST) 
    public String loginAction(String login, String password) {
		userAuth.login(login, password);
		return "redirect:/";
    }
	
	@RequestMapping(value="/logout", method=RequestMethod.GET) 
    public String logoutAction() {
		userAuth.logout();
		return "redirect:/";
    }
}
