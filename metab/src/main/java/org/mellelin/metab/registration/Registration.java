/*
 * Holds the four fields of a registration as given; the services test expects the server to refuse
 * one that has an empty last name or a null institution.
 */
package org.mellelin.metab.registration;

/**
 * What a user gives to register with the metab web service.
 */
public class Registration {
	private final String firstName;
	private final String lastName;
	private final String institution;
	private final String email;

	public Registration(String firstName, String lastName, String institution, String email) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.institution = institution;
		this.email = email;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getInstitution() {
		return institution;
	}

	public String getEmail() {
		return email;
	}
}
