// Part of the stand-in server written for this project (the organisation's server cannot be had): the FTP server the app's log goes to.
package standin.server;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Takes uploads on 127.0.0.1:port in passive mode: USER, PASS, TYPE, CWD, PASV, STOR, QUIT (any other command gets
 * 502). Each stored file is kept under "folder/name"; any user and password are let in.
 */
final class Ftp {
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final ServerSocket listener;

    Ftp(int port) throws IOException {
        listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(() -> {
            while (!listener.isClosed()) {
                try (Socket socket = listener.accept()) {
                    session(socket);
                } catch (IOException e) {
                    // the client went away, or close()
                }
            }
        }, "stand-in FTP");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    void close() throws IOException {
        listener.close();
    }

    private void session(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
        OutputStream out = socket.getOutputStream();
        reply(out, "220 stand-in FTP");
        String folder = "";
        ServerSocket passive = null;
        String line;
        while ((line = in.readLine()) != null) {
            String command = line.split(" ", 2)[0].toUpperCase();
            String argument = line.length() > command.length() ? line.substring(command.length() + 1) : "";
            if (command.equals("USER")) {
                reply(out, "331 Password please");
            } else if (command.equals("PASS")) {
                reply(out, "230 Logged in");
            } else if (command.equals("TYPE")) {
                reply(out, "200 Type set");
            } else if (command.equals("CWD")) {
                folder = argument;
                reply(out, "250 Folder changed");
            } else if (command.equals("PASV")) {
                passive = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
                int port = passive.getLocalPort();
                reply(out, "227 Entering Passive Mode (127,0,0,1," + (port >> 8) + "," + (port & 0xff) + ")");
            } else if (command.equals("STOR") && passive != null) {
                reply(out, "150 Sending");
                ByteArrayOutputStream file = new ByteArrayOutputStream();
                try (Socket data = passive.accept(); InputStream body = data.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = body.read(buffer)) != -1; ) {
                        file.write(buffer, 0, n);
                    }
                }
                passive.close();
                passive = null;
                files.put(folder + "/" + argument, file.toByteArray());
                reply(out, "226 Stored");
            } else if (command.equals("QUIT")) {
                reply(out, "221 Bye");
                return;
            } else {
                reply(out, "502 Not here");
            }
        }
    }

    private static void reply(OutputStream out, String line) throws IOException {
        out.write((line + "\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }
}
