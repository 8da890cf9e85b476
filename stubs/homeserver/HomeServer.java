// Stand-in for the home server (a server that commands the home's devices): the program. It serves, on
// loopback only, the web service over an in-memory home read from a data file, the push side, the
// camera end and the security box's pictures. Not the real server.
package homeserver;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Usage: HomeServer [httpPort [pushPort [dataFile]]]. A port of 0 is chosen free; the web
 * service's WSDL URL and the push port are printed. Each line on the console, or POSTed to
 * /control, is a command (see control).
 */
public class HomeServer {
    public static final String DEFAULT_DATA = "stubs/homeserver/home.xml";

    private final Home home;
    private final HttpServer http;
    private final PushServer push;
    private final ExecutorService executor;

    public HomeServer(int httpPort, int pushPort, String dataFile) throws IOException {
        home = new Home(dataFile);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "home-server");
                t.setDaemon(true);
                return t;
            }
        });
        push = new PushServer(home, pushPort);
        http.createContext("/PadWebServer.asmx", new SoapHandler(home));
        http.createContext("/control", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, 200, control(read(exchange.getRequestBody())).getBytes(StandardCharsets.UTF_8), "text/plain");
            }
        });
        final File dir = new File(dataFile).getAbsoluteFile().getParentFile();
        http.createContext("/camera/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                camera(exchange, dir);
            }
        });
        http.createContext("/pictures/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String name = exchange.getRequestURI().getPath().substring("/pictures/".length());
                File picture = new File(dir, name);
                if (name.matches("[\\w.-]+\\.jpg") && picture.isFile()) {
                    reply(exchange, 200, Files.readAllBytes(picture.toPath()), "image/jpeg");
                } else {
                    reply(exchange, 404, new byte[0], "text/plain");
                }
            }
        });
        http.setExecutor(executor);
        http.start();
        String host = "127.0.0.1";
        home.setAddresses(host, push.getPort(), "http://" + host + ":" + getHttpPort() + "/pictures/",
                host + ":" + getHttpPort());
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;) {
            bytes.write(buf, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    static void reply(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /**
     * The camera end: status, snapshot.jpg (its placeholder frame, camera.jpg beside the data
     * file), sound.pcm (what it hears) and ptz?command=..., each asked with the camera's user and
     * pwd.
     */
    private void camera(HttpExchange exchange, File dir) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        if (!home.cameraAccepts(query.get("user"), query.get("pwd"))) {
            reply(exchange, 401, new byte[0], "text/plain");
            return;
        }
        String path = exchange.getRequestURI().getPath().substring("/camera/".length());
        if (path.equals("snapshot.jpg")) {
            reply(exchange, 200, Files.readAllBytes(new File(dir, "camera.jpg").toPath()), "image/jpeg");
        } else if (path.equals("sound.pcm")) {
            reply(exchange, 200, tone(), "audio/L16");
        } else if (path.equals("ptz") && query.containsKey("command")) {
            home.ptz(query.get("command"));
            reply(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8), "text/plain");
        } else if (path.equals("status")) {
            reply(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8), "text/plain");
        } else {
            reply(exchange, 404, new byte[0], "text/plain");
        }
    }

    /**
     * 200 ms of a 440 Hz tone, a whole number of its periods so that chunks join up: 16-bit
     * little-endian stereo PCM at 8000 Hz.
     */
    private static byte[] tone() {
        ByteBuffer pcm = ByteBuffer.allocate(1600 * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 1600; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000));
            pcm.putShort(sample).putShort(sample);
        }
        return pcm.array();
    }

    public Home getHome() {
        return home;
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public int getPushPort() {
        return push.getPort();
    }

    public String getWsdlUrl() {
        return "http://127.0.0.1:" + getHttpPort() + "/PadWebServer.asmx?WSDL";
    }

    /** The readkeys some open push connection registered. */
    public Set<String> registered() {
        return push.registered();
    }

    public void stop() throws IOException {
        http.stop(0);
        push.stop();
        executor.shutdownNow();
    }

    /**
     * Runs one command and says what it did:
     * <pre>
     * set READKEY VALUE     a device reports a value (an alarm: set D1_ZB20_0402_IsAlarm 1)
     * task NAME             a timer ran
     * scene ID              the scene was run elsewhere
     * guard on|off          the home was armed or disarmed elsewhere
     * timeout [SESSION]     the session (every session) timed out
     * heartbeat             a heartbeat now (one goes every 30 seconds)
     * status                open sessions, registered readkeys, answered heartbeats
     * </pre>
     * Timers, scenes, guards and time-outs reach the apps on the user's custom readkey.
     */
    public String control(String line) {
        String[] words = line.trim().split("\\s+", 3);
        String custom = home.getDaid() + "_CUSTOMCMD";
        String command = words[0];
        if (command.equals("set") && words.length == 3) {
            home.setReadkey(words[1], words[2]);
        } else if (command.equals("task") && words.length > 1) {
            home.setReadkey(custom, "TaskName." + line.trim().substring(5).trim());
        } else if (command.equals("scene") && words.length == 2) {
            home.setCurrentScene(words[1]);
            home.setReadkey(custom, "CurSenece." + words[1]);
        } else if (command.equals("guard") && words.length == 2) {
            home.setReadkey(custom, words[1].equals("on") ? "GLOBAL.LCIE.1" : "GLOBAL.LCIE.0");
        } else if (command.equals("timeout")) {
            for (String session : words.length > 1 ? new String[] {words[1]} : home.sessions().toArray(new String[0])) {
                home.endSession(session);
                home.setReadkey(custom, session + "_timeout");
            }
        } else if (command.equals("heartbeat")) {
            push.heartbeat();
        } else if (command.equals("status")) {
            return "sessions " + home.sessions() + "\nregistered " + push.registered() + "\nheartbeats answered "
                    + push.heartbeats() + "\n";
        } else {
            return "unknown command: " + line + "\n";
        }
        return "ok\n";
    }

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int pushPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        HomeServer server = new HomeServer(httpPort, pushPort, args.length > 2 ? args[2] : DEFAULT_DATA);
        System.out.println("web service: " + server.getWsdlUrl());
        System.out.println("push port: " + server.getPushPort());
        System.out.println("control: type a command, or POST it to http://127.0.0.1:" + server.getHttpPort() + "/control");
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = console.readLine()) != null;) {
            if (!line.trim().isEmpty()) {
                System.out.print(server.control(line));
            }
        }
        Thread.currentThread().join();
    }
}
