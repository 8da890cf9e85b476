// Replacement for the org.jinouts SOAP library (not served by any registry): written from its callers.
package org.jinouts.ws;

import java.net.URL;

import org.jinouts.xml.namespace.QName;
import org.jinouts.xml.ws.WebServiceFeature;

/**
 * Base of a generated service: it knows the WSDL location and hands out ports.
 */
public class JinosService {
    private final URL wsdlLocation;
    private final QName serviceName;

    protected JinosService(URL wsdlLocation, QName serviceName) {
        this.wsdlLocation = wsdlLocation;
        this.serviceName = serviceName;
    }

    public <T> T getPort(QName portName, Class<T> serviceEndpointInterface) {
        throw new UnsupportedOperationException("no SOAP transport for " + serviceName + " at " + wsdlLocation);
    }

    public <T> T getPort(QName portName, Class<T> serviceEndpointInterface, WebServiceFeature... features) {
        return getPort(portName, serviceEndpointInterface);
    }
}
