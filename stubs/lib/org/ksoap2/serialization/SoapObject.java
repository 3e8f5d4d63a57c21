// Stand-in for a ksoap2 SOAP object: a named element in a namespace with its properties in order.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(PropertyInfo property) {
        properties.add(property);
        return this;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    public Object getProperty(int index) {
        return properties.get(index).getValue();
    }

    /** The value of the first property with this name, or null. */
    public Object getProperty(String name) {
        // A missing name gives null in this stub, unlike ksoap2, which throws a RuntimeException.
        for (PropertyInfo p : properties) {
            if (p.getName().equals(name)) {
                return p.getValue();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(name).append('{');
        for (PropertyInfo p : properties) {
            b.append(p.getName()).append('=').append(p.getValue()).append("; ");
        }
        return b.append('}').toString();
    }
}
