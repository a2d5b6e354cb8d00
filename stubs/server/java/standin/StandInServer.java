// Stand-in for the app's server, which cannot be had here: a SOCKS5 proxy on this machine that takes
// every connection the app opens (the JVM under test runs with -DsocksProxyHost=127.0.0.1) and relays
// port 443 to a local HTTPS server and any other port to a local HTTP server, both answering from Api.
// Usage: java -cp target/standin-classes standin.StandInServer <socksPort> <keystore.p12> <storepass> <dataFile> [logFile]
package standin;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.Executors;

public class StandInServer {
    static PrintStream logFile;

    /** One line to stdout and, when given, to the log file (tests read "SMS <phone> <code>" there). */
    static synchronized void log(String line) {
        System.out.println(line);
        System.out.flush();
        if (logFile != null) {
            logFile.println(line);
            logFile.flush();
        }
    }

    public static void main(String[] args) throws Exception {
        int socksPort = Integer.parseInt(args[0]);
        if (args.length > 4) {
            logFile = new PrintStream(new FileOutputStream(args[4], true), true, "UTF-8");
        }
        InetAddress lo = InetAddress.getLoopbackAddress();
        Api api = new Api(args[3]);

        HttpServer http = HttpServer.create(new InetSocketAddress(lo, 0), 50);
        http.createContext("/", api);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            ks.load(in, args[2].toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, args[2].toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, 0), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", api);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();

        ServerSocket socks = new ServerSocket(socksPort, 50, lo);
        log("stand-in: socks 127.0.0.1:" + socksPort + ", http :" + http.getAddress().getPort()
                + ", https :" + https.getAddress().getPort());
        while (true) {
            Socket client = socks.accept();
            new Thread(() -> relay(client, http.getAddress().getPort(), https.getAddress().getPort())).start();
        }
    }

    /** SOCKS5, no authentication, CONNECT only (RFC 1928). */
    static void relay(Socket client, int httpPort, int httpsPort) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            if (in.read() != 5) {
                return;
            }
            in.readFully(new byte[in.read()]);          // offered methods: we take "no auth"
            out.write(new byte[]{5, 0});
            byte[] head = new byte[4];                   // VER CMD RSV ATYP
            in.readFully(head);
            String host;
            if (head[3] == 1 || head[3] == 4) {
                byte[] addr = new byte[head[3] == 1 ? 4 : 16];
                in.readFully(addr);
                host = InetAddress.getByAddress(addr).getHostAddress();
                host = head[3] == 4 ? "[" + host + "]" : host;
            } else if (head[3] == 3) {
                byte[] name = new byte[in.read()];
                in.readFully(name);
                host = new String(name, StandardCharsets.US_ASCII);
            } else {
                out.write(new byte[]{5, 8, 0, 1, 0, 0, 0, 0, 0, 0});   // address type not supported
                return;
            }
            int port = in.readUnsignedShort();
            if (head[1] != 1) {
                out.write(new byte[]{5, 7, 0, 1, 0, 0, 0, 0, 0, 0});   // command not supported
                return;
            }
            log("CONNECT " + host + ":" + port);
            int target = port == 443 ? httpsPort : httpPort;
            try (Socket up = new Socket(Proxy.NO_PROXY)) {
                up.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), target));
                out.write(new byte[]{5, 0, 0, 1, 127, 0, 0, 1, (byte) (target >> 8), (byte) target});
                out.flush();
                Thread back = new Thread(() -> pump(up, c));
                back.start();
                pump(c, up);
                back.join();
            }
        } catch (Exception e) {
            // the client went away; nothing to tell it
        }
    }

    static void pump(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (Exception e) {
            try {
                to.close();
            } catch (Exception ignored) {
            }
        }
    }
}
