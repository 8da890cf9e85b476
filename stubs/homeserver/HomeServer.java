// Stand-in for the home server (a server that commands the home's devices): the program. It serves, on
// loopback only, the web service over an in-memory home read from a data file. Not the real server.
package homeserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.sun.net.httpserver.HttpServer;

/**
 * Usage: HomeServer [httpPort [pushPort [dataFile]]]. A port of 0 is chosen free; the web
 * service's WSDL URL is printed.
 */
public class HomeServer {
    public static final String DEFAULT_DATA = "stubs/homeserver/home.xml";

    private final Home home;
    private final HttpServer http;
    private final ExecutorService executor;

    public HomeServer(int httpPort, int pushPort, String dataFile) throws IOException {
        home = new Home(dataFile);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "home-server");
                t.setDaemon(true);
                return t;
            }
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        http.createContext("/PadWebServer.asmx", new SoapHandler(home));
        http.setExecutor(executor);
        http.start();
        String host = "127.0.0.1";
        home.setAddresses(host, pushPort, "http://" + host + ":" + getHttpPort() + "/pictures/",
                host + ":" + getHttpPort());
    }

    public Home getHome() {
        return home;
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public String getWsdlUrl() {
        return "http://127.0.0.1:" + getHttpPort() + "/PadWebServer.asmx?WSDL";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int pushPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        HomeServer server = new HomeServer(httpPort, pushPort, args.length > 2 ? args[2] : DEFAULT_DATA);
        System.out.println("web service: " + server.getWsdlUrl());
        Thread.currentThread().join();
    }
}
