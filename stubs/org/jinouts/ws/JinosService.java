// Replacement for the org.jinouts SOAP library (not served by any registry): written from its callers.
package org.jinouts.ws;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;

import org.jinouts.jws.WebMethod;
import org.jinouts.jws.WebParam;
import org.jinouts.jws.WebResult;
import org.jinouts.xml.namespace.QName;
import org.jinouts.xml.ws.RequestWrapper;
import org.jinouts.xml.ws.ResponseWrapper;
import org.jinouts.xml.ws.WebServiceFeature;
import org.w3c.dom.Element;

/**
 * Base of a generated service: it knows the WSDL location and hands out ports that call the
 * service over HTTP, at the WSDL location without its query.
 */
public class JinosService {
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 30000;

    private final URL wsdlLocation;

    /**
     * The serviceName argument is ignored in this stub, while the library's service keeps it as
     * its service name.
     */
    protected JinosService(URL wsdlLocation, QName serviceName) {
        this.wsdlLocation = wsdlLocation;
    }

    /**
     * A port whose name ends in 12 speaks SOAP 1.2, any other SOAP 1.1.
     */
    public <T> T getPort(QName portName, Class<T> serviceEndpointInterface) {
        boolean soap12 = portName.getLocalPart().endsWith("12");
        Object port = Proxy.newProxyInstance(serviceEndpointInterface.getClassLoader(),
                new Class<?>[] {serviceEndpointInterface}, new Port(soap12));
        return serviceEndpointInterface.cast(port);
    }

    /**
     * The features are ignored in this stub, so this overload gives the same port as the
     * two-argument one, while the library applies the features it is given to the port.
     */
    public <T> T getPort(QName portName, Class<T> serviceEndpointInterface, WebServiceFeature... features) {
        return getPort(portName, serviceEndpointInterface);
    }

    /**
     * One call: the RequestWrapper filled from the arguments by WebParam name, posted, and the
     * WebResult element of the ResponseWrapper returned. A fault or a failed exchange returns null
     * (zero for a primitive) and appends its text to the trailing StringBuffer when one is given.
     */
    private class Port implements InvocationHandler {
        private final boolean soap12;

        Port(boolean soap12) {
            this.soap12 = soap12;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            RequestWrapper req = method.getAnnotation(RequestWrapper.class);
            ResponseWrapper rsp = method.getAnnotation(ResponseWrapper.class);
            ClassLoader loader = method.getDeclaringClass().getClassLoader();
            Object request = XmlBinder.newInstance(Class.forName(req.className(), true, loader));
            StringBuffer messages = null;
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                WebParam param = webParam(annotations[i]);
                if (param == null) {
                    if (args[i] instanceof StringBuffer) {
                        messages = (StringBuffer) args[i];
                    }
                    continue;
                }
                // A name the wrapper does not hold is not sent.
                Field f = XmlBinder.field(request.getClass(), param.name());
                if (f != null) {
                    f.set(request, args[i]);
                }
            }
            StringBuilder body = new StringBuilder();
            body.append('<').append(req.localName()).append(" xmlns=\"").append(req.targetNamespace()).append("\">");
            XmlBinder.writeFields(body, request);
            body.append("</").append(req.localName()).append('>');

            Class<?> returnType = method.getReturnType();
            try {
                Element content = post(XmlBinder.envelope(soap12, body), method.getAnnotation(WebMethod.class).action());
                // Here a SOAP fault ends as a null or zero result, while the library throws a
                // fault exception to the caller of the port method.
                if ("Fault".equals(XmlBinder.localName(content))) {
                    throw new IOException(XmlBinder.faultText(content));
                }
                Object response = XmlBinder.newInstance(Class.forName(rsp.className(), true, loader));
                XmlBinder.readFields(content, response);
                Field result = XmlBinder.field(response.getClass(), method.getAnnotation(WebResult.class).name());
                return result != null ? result.get(response) : empty(returnType);
            } catch (IOException e) {
                if (messages != null) {
                    messages.append(e.getMessage());
                }
                return empty(returnType);
            }
        }

        private Element post(String envelope, String action) throws IOException {
            if (wsdlLocation == null) {
                throw new IOException("no service address");
            }
            URL endpoint = new URL(wsdlLocation.getProtocol(), wsdlLocation.getHost(), wsdlLocation.getPort(),
                    wsdlLocation.getPath());
            HttpURLConnection conn = (HttpURLConnection) endpoint.openConnection();
            try {
                conn.setConnectTimeout(CONNECT_TIMEOUT);
                conn.setReadTimeout(READ_TIMEOUT);
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                if (soap12) {
                    conn.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8; action=\"" + action + "\"");
                } else {
                    conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                    conn.setRequestProperty("SOAPAction", "\"" + action + "\"");
                }
                OutputStream out = conn.getOutputStream();
                out.write(envelope.getBytes("UTF-8"));
                out.close();
                InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
                if (in == null) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                try {
                    return XmlBinder.bodyContent(XmlBinder.parse(in));
                } finally {
                    in.close();
                }
            } finally {
                conn.disconnect();
            }
        }
    }

    static WebParam webParam(Annotation[] annotations) {
        for (Annotation a : annotations) {
            if (a instanceof WebParam) {
                return (WebParam) a;
            }
        }
        return null;
    }

    private static Object empty(Class<?> type) {
        if (type == int.class) {
            return 0;
        }
        if (type == boolean.class) {
            return false;
        }
        return null;
    }
}
