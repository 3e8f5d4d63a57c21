// Stand-in for the ksoap2 SOAP 1.1 envelope: writes the request document and parses the response body.
package org.ksoap2;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    /** The request body, a SoapObject. */
    public Object bodyOut;
    /** The first element of the response body, as a SoapObject. */
    public Object bodyIn;
    /** Request elements in the operation's namespace as the default namespace, as .NET services expect. */
    public boolean dotNet;

    /**
     * The version is ignored and SOAP 1.1 is always written, unlike ksoap2, which chooses its
     * envelope namespaces from it.
     */
    public SoapEnvelope(int version) {
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public String toXml() {
        SoapObject op = (SoapObject) bodyOut;
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        b.append("<v:Envelope xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:v=\"")
                .append(ENV).append("\"><v:Header/><v:Body>");
        String tag = dotNet ? op.getName() : "n0:" + op.getName();
        b.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(op.getNamespace())).append("\">");
        for (int i = 0; i < op.getPropertyCount(); i++) {
            PropertyInfo p = op.getPropertyInfo(i);
            if (p.getValue() == null) {
                b.append('<').append(p.getName()).append(" i:nil=\"true\"/>");
            } else {
                b.append('<').append(p.getName()).append('>').append(escape(String.valueOf(p.getValue())))
                        .append("</").append(p.getName()).append('>');
            }
        }
        return b.append("</").append(tag).append("></v:Body></v:Envelope>").toString();
    }

    /** Reads the response; a SOAP fault becomes an IOException with the fault string. */
    public void parse(InputStream in) throws IOException {
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            root = f.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP response", e);
        }
        Element body = firstChild(root, "Body");
        Element first = body == null ? null : firstChild(body, null);
        if (first == null) {
            throw new IOException("SOAP response without a body");
        }
        if ("Fault".equals(first.getLocalName())) {
            Element text = firstChild(first, "faultstring");
            throw new IOException(text == null ? "SOAP fault" : text.getTextContent());
        }
        bodyIn = toSoapObject(first);
    }

    private static Element firstChild(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
                return (Element) n;
            }
        }
        return null;
    }

    /** Child elements with elements inside become SoapObjects, the others their text. */
    private static SoapObject toSoapObject(Element e) {
        SoapObject o = new SoapObject(e.getNamespaceURI(), e.getLocalName());
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                PropertyInfo p = new PropertyInfo();
                p.setName(n.getLocalName());
                // Leaf values are plain Strings here, whereas ksoap2 gives SoapPrimitive objects
                // for simple values.
                p.setValue(firstChild((Element) n, null) != null ? toSoapObject((Element) n) : n.getTextContent());
                o.addProperty(p);
            }
        }
        return o;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
