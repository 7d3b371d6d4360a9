package se.dravavia.tesapp.background.tasks;

import android.os.AsyncTask;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;

import net.iharder.Base64;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.util.MessageCompressor;
import timber.log.Timber;

public final class MmpSendTask extends AsyncTask<OutgoingMessage, Void, String> {

    private static String MMP_HOST = "relay.example";
    private static int MMP_PORT = 5228;

    public MmpSendTask() {
    }

    @Override
    protected String doInBackground(OutgoingMessage... messages) {
        return sendMessages(messages);
    }

    private static String sendMessages(OutgoingMessage... messages) {

        Socket socket = null;
        DataOutputStream dataOutputStream = null;

        try {
            Timber.d("Try to connect to MMP");
            socket = new Socket(MMP_HOST, MMP_PORT);
            Timber.d("Connected to MMP");
            dataOutputStream = new DataOutputStream(socket.getOutputStream());
            dataOutputStream.writeUTF(encodeMessage(messages[0]));
            dataOutputStream.flush();
            Thread.sleep(5 * 1000);
        } catch (Exception e) {
            Timber.e(e, "Exception when connecting to MMP");
        } finally {
            if (socket != null) {
                try {
                    Timber.d("Close Socket");
                    socket.close();
                } catch (IOException e) {
                    Timber.e(e, "Close socket failed");
                }
            }
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException e) {
                    Timber.e(e, "Close dataOutputStream");
                }
            }

        }
        return null;
    }

    private static String encodeMessage(OutgoingMessage outgoingMessage) {

        String frameStart = new String(new byte[]{0x02});
        String frameEnd = new String(new byte[]{0x03});

        String compressedMessage = null;
        try {
            byte[] compressedBytes = MessageCompressor.compress(outgoingMessage.getMsg().getBytes("UTF-8"));
            String base64 = Base64.encodeBytes(compressedBytes);
            compressedMessage = frameStart + base64 + frameEnd;
        } catch (UnsupportedEncodingException e) {

        }
        return compressedMessage;
    }
}
