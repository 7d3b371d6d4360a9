// Part of the stand-in server written for this project (the organisation's server cannot be had): a room camera's MJPEG stream.
package standin.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Plain HTTP on the server's port (a connection whose first byte is 'G' of "GET"): any GET, such as the camera's
 * /goform/stream?cmd=get&channel=0 with or without user:password, is answered with multipart/x-mixed-replace
 * JPEG frames (each part with its Content-Length), about ten a second, until the client goes away.
 */
final class Mjpeg {
    private static final String BOUNDARY = "frame";

    private Mjpeg() {
    }

    /** Serves one connection; the 'G' was read already. Counts each frame sent in frames[0]. */
    static void serve(Socket socket, int[] frames) throws IOException {
        InputStream in = socket.getInputStream();
        int c;
        int newlines = 0;
        while (newlines < 2 && (c = in.read()) != -1) {
            // the request ends with an empty line
            newlines = c == '\n' ? newlines + 1 : c == '\r' ? newlines : 0;
        }
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.0 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=" + BOUNDARY + "\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        for (int n = 0; ; n++) {
            byte[] jpeg = frame(n);
            out.write(("--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.write(jpeg);
            out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            synchronized (frames) {
                frames[0]++;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** A 160x120 frame whose shade changes with its number. */
    private static byte[] frame(int n) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(40, (n * 20) % 256, 90));
        g.fillRect(0, 0, 160, 120);
        g.setColor(Color.WHITE);
        g.fillRect(10 + (n * 5) % 120, 50, 20, 20);
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        return jpeg.toByteArray();
    }
}
