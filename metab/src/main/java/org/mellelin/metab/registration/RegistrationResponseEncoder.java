package org.mellelin.metab.registration;

import java.beans.DefaultPersistenceDelegate;
import java.beans.XMLEncoder;

import org.mellelin.ws.AbstractBeanXMLResponseEncoder;
import org.mellelin.ws.Response;

/**
 * 
 * Encoder for Boolean indicating success or failure of a registration attempt.
 * 
 */
public class RegistrationResponseEncoder extends AbstractBeanXMLResponseEncoder<Boolean> {

    /**
     * The response value is a single Boolean, which XMLEncoder writes without a delegate.
     */
    public RegistrationResponseEncoder(Response<Boolean> response) {
        super(response);
    }

    @Override
    protected void setupPersistenceDelegatesForResponseValue(XMLEncoder encoder) {
        setupRegistrationPersistenceFields(encoder);
    }

    private void setupRegistrationPersistenceFields(XMLEncoder encoder) {
        String[] fields = { "firstName", "lastName", "institution", "email" };
        // These names become the constructor arguments recorded for a Registration, read as
        // properties in this order.
        encoder.setPersistenceDelegate(Registration.class, new DefaultPersistenceDelegate(fields));
    }
}
