/*
 * Gives client code a handle on a remote web service, described by a WSDL document whose location
 * is fixed once when the class loads. The static initialiser reads the location from the
 * padwebserver.wsdl system property, falls back to a built-in default, and stores the result in
 * WSDL_LOCATION. The constructors hand a location and service QName to JinosService. The getters
 * then ask the superclass for a port proxy of type PadWebServerSoap under one of two port names.
 */
package cn.com.evtetro;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jinouts.ws.JinosService;
import org.jinouts.xml.namespace.QName;
import org.jinouts.xml.ws.WebEndpoint;
import org.jinouts.xml.ws.WebServiceClient;
import org.jinouts.xml.ws.WebServiceFeature;

@WebServiceClient(name = "PadWebServer", targetNamespace = "http://www.evtetro.com.cn/", wsdlLocation = "http://203.0.113.6:8540/PadWebServer.asmx?WSDL")
public class PadWebServer
    extends JinosService
{

    /**
     * All three names share one namespace, and their local parts have to match the service and
     * port names in the WSDL, or the superclass cannot resolve them.
     */
    public final static QName SERVICE = new QName("http://www.evtetro.com.cn/", "PadWebServer");
    public final static QName PadWebServerSoap = new QName("http://www.evtetro.com.cn/", "PadWebServerSoap");
    public final static QName PadWebServerSoap12 = new QName("http://www.evtetro.com.cn/", "PadWebServerSoap12");
    public final static URL WSDL_LOCATION;
    public final static String WSDL_PROPERTY = "padwebserver.wsdl";

    static {
        // Starting from null guarantees the final field is assigned on the failure path as well.
        URL url = null;
        try {
            // The system property points runs and tests at another server.
            url = new URL(System.getProperty(WSDL_PROPERTY, "http://203.0.113.6:8540/PadWebServer.asmx?WSDL"));
        } catch (MalformedURLException e) {
            // A malformed value is only logged, not rethrown, so class loading goes on and
            // WSDL_LOCATION ends up null.
            Logger.getLogger(PadWebServer.class.getName())
                    .log(Level.INFO, "Can not initialize the default wsdl from {0}", "http://203.0.113.6:8540/PadWebServer.asmx?WSDL");
        }
        // A static final field must be assigned exactly once on every path, so the assignment sits
        // after the try rather than inside it.
        WSDL_LOCATION = url;
    }

    public PadWebServer(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public PadWebServer(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PadWebServer() {
        // The no-argument constructor uses the location resolved at class load, which is null if
        // that URL could not be parsed.
        super(WSDL_LOCATION, SERVICE);
    }

    @WebEndpoint(name = "PadWebServerSoap")
    public PadWebServerSoap getPadWebServerSoap() {
        return super.getPort(PadWebServerSoap, PadWebServerSoap.class);
    }

    @WebEndpoint(name = "PadWebServerSoap")
    public PadWebServerSoap getPadWebServerSoap(WebServiceFeature... features) {
        return super.getPort(PadWebServerSoap, PadWebServerSoap.class, features);
    }

    @WebEndpoint(name = "PadWebServerSoap12")
    public PadWebServerSoap getPadWebServerSoap12() {
        // The SOAP 1.2 getters return the same interface as the others; only the port QName passed
        // to getPort differs.
        return super.getPort(PadWebServerSoap12, PadWebServerSoap.class);
    }

    @WebEndpoint(name = "PadWebServerSoap12")
    public PadWebServerSoap getPadWebServerSoap12(WebServiceFeature... features) {
        // Any features given are passed through unchanged to the superclass's getPort.
        return super.getPort(PadWebServerSoap12, PadWebServerSoap.class, features);
    }

}
