// Stand-in for the MMP relay, written for this project (the relay cannot be had): receives the app's push registrations.
package standin.server;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * Listens on 127.0.0.1 at the relay's port (the app's MMP_PORT; the test run's hosts file maps the relay's host to
 * 127.0.0.1). Each frame is one writeUTF of STX + Base64(gzip(message XML)) + ETX; the XML of each is kept.
 */
public final class MmpRelay {
    public static final int PORT = 5228;

    private final ServerSocket listener;
    private final List<String> messages = new ArrayList<>();

    private MmpRelay() throws IOException {
        listener = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
    }

    public static MmpRelay start() throws IOException {
        MmpRelay relay = new MmpRelay();
        Thread accepter = new Thread(relay::accept, "MMP relay");
        accepter.setDaemon(true);
        accepter.start();
        return relay;
    }

    /** The message XML of each frame received so far, in order. */
    public List<String> messages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    public void stop() throws IOException {
        listener.close();
    }

    private void accept() {
        try {
            while (true) {
                Socket socket = listener.accept();
                Thread reader = new Thread(() -> read(socket), "MMP relay connection");
                reader.setDaemon(true);
                reader.start();
            }
        } catch (IOException closed) {
            // stopped
        }
    }

    private void read(Socket socket) {
        try (Socket connection = socket) {
            DataInputStream in = new DataInputStream(connection.getInputStream());
            while (true) {
                String frame = in.readUTF();
                byte[] gzip = Base64.getMimeDecoder().decode(frame.substring(1, frame.length() - 1));
                try (InputStream xml = new GZIPInputStream(new ByteArrayInputStream(gzip))) {
                    String message = new String(xml.readAllBytes(), StandardCharsets.UTF_8);
                    synchronized (messages) {
                        messages.add(message);
                    }
                }
            }
        } catch (EOFException end) {
            // the app closed the connection
        } catch (IOException | RuntimeException e) {
            System.out.println("stand-in: MMP relay frame not read: " + e);
        }
    }
}
