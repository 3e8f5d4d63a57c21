// Stand-in for the ksoap2 serialization envelope: gives the response's result value.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** The single value in the response element (its text, or a SoapObject), else the whole element. */
    public Object getResponse() {
        SoapObject response = (SoapObject) bodyIn;
        if (response == null || response.getPropertyCount() == 0) {
            return null;
        }
        return response.getPropertyCount() == 1 ? response.getProperty(0) : response;
    }
}
