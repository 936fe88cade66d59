/*
 * Checked exception that ContactController catches from getContact, and it redirects to the index
 * instead of showing the edit form. Every constructor passes its arguments straight to Exception.
 */
package com.zenbevo.recruitment.models.contact;

public class NoSuchContactException extends Exception {

	public NoSuchContactException() {
		super();
	}

	public NoSuchContactException(String message) {
		super(message);
	}

	public NoSuchContactException(String message, Throwable cause) {
		super(message, cause);
	}

	public NoSuchContactException(Throwable cause) {
		super(cause);
	}

	protected NoSuchContactException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
