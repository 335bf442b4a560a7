/*
 * Sends a user's first name, last name, institution and email to the metab "registration" endpoint
 * and returns the service's Boolean reply wrapped in a Response. register turns a Registration
 * into four name-value pairs named by the argument-name fields, then calls
 * executeRegistrationRequest. That method is public as well, so a caller can also send an argument
 * list it has built itself.
 */
package org.mellelin.metab.ws.client;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.mellelin.metab.registration.Registration;
import org.mellelin.ws.HttpRequestType;
import org.mellelin.ws.Response;
import org.mellelin.ws.WebServiceProxy;
import org.mellelin.ws.client.BeanXMLWebServiceClient;
import org.mellelin.ws.client.WebServiceUrlBuilder;
import org.mellelin.ws.util.NameValuePairUtil;

/**
 * An interface to the metabolic registration webservice.
 * 
 * 
 */
public class MetabolicRegistrationService {

	private final BeanXMLWebServiceClient<Boolean> wsRegistration;
	private final WebServiceUrlBuilder wsUrlBuilder = new WebServiceUrlBuilder();
    /**
     * These strings become the request's parameter names and the endpoint path segment, so
     * changing one of the values changes what is sent to the server.
     */
    private final String webServiceName = "registration"; 
    private final String argNameFirstName = "firstName"; 
    private final String argNameLastName = "lastName"; 
    private final String argNameInstitution = "institution"; 
    private final String argNameEmail = "email"; 


	public MetabolicRegistrationService(HttpRequestType requestType, WebServiceProxy proxy) {
		wsRegistration = new BeanXMLWebServiceClient<Boolean>(requestType);
		
		if (proxy != null) {
			setProxy(proxy);
		}
	}	
	
	private void setProxy(WebServiceProxy proxy) {
		wsRegistration.setProxy(proxy);
	}
		
    /**
     * Registers a user with the registration service.
     * 
     * @param registrationInformation includes the first name, last name,
     * institution and email of the user.
     * @return the Response of the registration service.
     */
	public Response<Boolean> register(Registration registrationInformation) {
		List<NameValuePair> arguments = new ArrayList<NameValuePair>();	
		// registrationInformation must not be null, since its getters are called on it directly;
		// each value is added as it is, with no check for empty or null fields.
		arguments.add( NameValuePairUtil.buildNameValuePairFromNameValue(argNameFirstName, 
				registrationInformation.getFirstName()));
		arguments.add( NameValuePairUtil.buildNameValuePairFromNameValue(argNameLastName, 
				registrationInformation.getLastName()));
		arguments.add( NameValuePairUtil.buildNameValuePairFromNameValue(argNameInstitution, 
				registrationInformation.getInstitution()));
		arguments.add( NameValuePairUtil.buildNameValuePairFromNameValue(argNameEmail, 
				registrationInformation.getEmail()));
		
		return executeRegistrationRequest(arguments);
	}

	/**
	 * Executes a request against the registration service with the given
	 * arguments.
	 */
	public Response<Boolean> executeRegistrationRequest(
			List<NameValuePair> arguments) {
		
		// The same fixed registration endpoint is used for every call, whatever arguments are
		// passed.
		return wsRegistration.executeRequest(wsUrlBuilder.toServiceUrl(
				"metab", webServiceName), arguments);
	}
}
