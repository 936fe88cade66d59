/*
 * Handles the contact edit, create and delete web actions, and each one first sends the browser
 * back to the root page when no user is logged in through UserAuth. The GET edit shows either a
 * stored contact or a blank one. The POST edit reads a dd-MM-yyyy birth date, then updates the
 * contact when the id is not "0" and creates one otherwise. On any failure it redirects back to
 * the GET edit with the id and the error message, which the GET then puts in the model as "error".
 */
package com.zenbevo.recruitment.controllers;

import com.zenbevo.recruitment.models.contact.Contact;
import com.zenbevo.recruitment.models.contact.IContactDAO;
import com.zenbevo.recruitment.models.contact.NoSuchContactException;
import com.zenbevo.recruitment.models.user.UserAuth;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping("/contact")
public class ContactController {
	@Autowired
	private IContactDAO contactDAO;
	
	@Autowired
	private UserAuth userAuth;
		
	private static final String VIEW_EDIT = "edit";
	
	@RequestMapping(value="/edit", method=RequestMethod.GET) 
    public String editAction(@RequestParam(required=false) String id, String error, ModelMap model) {		
		if(!userAuth.isLogged()) return "redirect:/";
		
		model.addAttribute("error", error);
		
		try {
			Contact contact = null;
			// A null id or an id of "0" means a new contact. A non-numeric id throws inside this
			// try.
			if(id!=null && !"0".equals(id)) {
				contact = contactDAO.getContact(Integer.valueOf(id));
			} else {
				contact = new Contact();
			}
			model.addAttribute("contact", contact);
			
		} catch (NoSuchContactException e) {
			return "redirect:/";
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return VIEW_EDIT;
    }
	
	@RequestMapping(value="/edit", method=RequestMethod.POST) 
    public String editAction(@RequestParam String id, String firstName, 
    		String secondName, String email, String phone, String dob, ModelMap model) {
		if(!userAuth.isLogged()) return "redirect:/";
		// A date such as "25-12-1990" parses here. Input that does not parse throws, and the catch
		// below turns that message into the error parameter.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
		
		try {
			if(!"0".equals(id)) {
				Contact edit = new Contact(Integer.parseInt(id), firstName, secondName, email, phone, dateFormat.parse(dob));
				contactDAO.updateContact(edit);
				
			} else {
				contactDAO.createContact(new Contact(firstName, secondName, email, phone, dateFormat.parse(dob)));
			}
			return "redirect:/";
			
		} catch (Exception e) {
			return "redirect:/contact/edit?id="+encodeParam(id)+"&error="+encodeParam(e.getMessage());
			
		} 
    }
	
	/**
	 * String.valueOf turns null into the text "null", so a null exception message still gives a
	 * usable parameter.
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported, so this only wraps the checked exception.
			throw new IllegalStateException(e);
		}
	}
	
	@RequestMapping(value="/delete", method=RequestMethod.POST) 
    public String deleteAction(@RequestParam int id) {
		if(!userAuth.isLogged()) return "redirect:/";
		
		try {
			// The contact to delete is built from the id alone. A false result or an exception is
			// only printed, and the user is redirected to the index either way.
			if(!contactDAO.deleteContact(new Contact(id)))
				throw new Exception("Failed to delete user!");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "redirect:/";
    }
}
