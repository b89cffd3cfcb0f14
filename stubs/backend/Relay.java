// Stand-in for the app's backend (its HTTP API servers can't be had here): the front of port 80.
// The JDK's HttpServer rejects a request target that starts with "//" before any handler runs, and the
// app sends one (E20: http://shop.example//api/order/create-order). This relay passes each connection
// on to the HttpServer and turns "METHOD //path" into "METHOD /path" in its request line. The server
// answers "Connection: close", so every connection carries one request.
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

final class Relay {
    private Relay() {
    }

    static void start(int port, final int target) throws IOException {
        final ServerSocket listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        daemon(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        final Socket client = listener.accept();
                        daemon(new Runnable() {
                            public void run() {
                                relay(client, target);
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private static void relay(Socket client, int target) {
        try {
            final Socket server = new Socket(InetAddress.getByName("127.0.0.1"), target);
            try {
                final InputStream in = new BufferedInputStream(client.getInputStream());
                final OutputStream toServer = server.getOutputStream();
                ByteArrayOutputStream line = new ByteArrayOutputStream();
                for (int b; (b = in.read()) >= 0; ) {
                    line.write(b);
                    if (b == '\n') break;
                }
                String first = new String(line.toByteArray(), StandardCharsets.ISO_8859_1).replaceFirst("^([A-Z]+ )//+", "$1/");
                toServer.write(first.getBytes(StandardCharsets.ISO_8859_1));
                daemon(new Runnable() {
                    public void run() {
                        copy(in, toServer);
                    }
                });
                copy(server.getInputStream(), client.getOutputStream());
            } finally {
                server.close();
            }
        } catch (IOException e) {
            // the client or the server went away
        } finally {
            try {
                client.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) {
        byte[] buf = new byte[8192];
        try {
            for (int n; (n = in.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // the other side closed
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "backend-relay");
        t.setDaemon(true);
        t.start();
    }
}
