/*
 * Opens an RFCOMM socket to a lock by Bluetooth address and serves it as a Session: commands go
 * out through a MessageOutputStream, and replies come in through a MessageInputStream with a 45000
 * ms read timeout. The constructor, retry and abort each start a worker thread that tries to
 * connect and then notifies the caller, which waits on this object for up to 60000 ms while the
 * worker stops starting attempts after 30000 ms. The socket is static, so one connection is shared
 * by all instances, and opening a new one closes the old one first. endSession closes and clears
 * everything.
 */
package se.dravavia.tesapp.managers.bt.lock.connection;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Build;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

import se.dravavia.tesapp.managers.bt.commands.Encodable;
import se.dravavia.tesapp.managers.bt.commonlock.MessageInputStream;
import se.dravavia.tesapp.managers.bt.commonlock.MessageOutputStream;
import se.dravavia.tesapp.managers.bt.commonlock.Session;
import se.dravavia.tesapp.managers.bt.commonlock.TimedOutException;

/**
 * Bluetooth RFCOMM session with a lock.
 */
@SuppressLint("NewApi")
public final class BluetoothLockConnection extends Session {

    /**
     * Worker that makes the connect attempts; endSession interrupts it and sets it to null.
     */
    private Thread connectThread;

    /**
     * Static, so a socket left by any instance is closed before a new connect; endSession sets it
     * back to null.
     */
    static BluetoothSocket socket;
    /**
     * Outcome of the latest connect attempt: null after a success, otherwise the error that the
     * waiting caller rethrows.
     */
    public IOException lastException;
    /**
     * Milliseconds the caller waits for the worker; the worker's own attempt window is half of
     * this.
     */
    int connectTimeout;
    private int readTimeout;
    private DataOutputStream output;
    private DataInputStream input;
    String address;

    /**
     * Blocks until the worker connects or gives up, then wraps the socket streams; throws the
     * recorded connect error, or TimedOutException if there is no socket after the wait.
     */
    public BluetoothLockConnection(final String address) throws IOException {
        this.address = address;
        readTimeout = 45000;
        connectTimeout = 60000;

        // The socket is shared, so one left from an earlier session is closed before connecting.
        if (socket != null) {
            timber.log.Timber.i("Connection already exists, closing this first.");
            endSession();
        }

        // Connect in another thread, and try a couple of times if needed.
        connectThread = new Thread(new Runnable() {
            @Override
            public final void run() {
                Looper.prepare();

                long now = System.currentTimeMillis();
                // With connectTimeout at 60000, the worker starts no new attempt after 30000 ms,
                // well before the caller's 60000 ms wait ends.
                long endConnThreadTime = now + connectTimeout/2;
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                while (endConnThreadTime > System.currentTimeMillis()) {
                    try {
                        timber.log.Timber.i("Opening BT connection... %s", BluetoothLockConnection.this.address);

                        // Look up the lock device
                        BluetoothDevice lockDevice = bluetoothAdapter.getRemoteDevice(BluetoothLockConnection.this.address);
                        // A socket is created only when none exists; after a failed pass
                        // endSession has set it to null, so each new pass builds a fresh one.
                        if (socket == null) {
                            String uuid = "00001101-0000-1000-8000-00805F9B34FB";
                            timber.log.Timber.i("enter here open conncetion");

                            // Below API level 10 the socket comes from ReflectiveSocketFactory,
                            // which can return null; the check below turns that null into an
                            // IOException.
                            if (Build.VERSION.SDK_INT < 10) {
                                socket = ReflectiveSocketFactory.createSocket(lockDevice);
                            } else {
                                socket = lockDevice.createInsecureRfcommSocketToServiceRecord(UUID.fromString(uuid));
                            }

                        }

                        if (socket == null) {
                            throw new IOException("Socket is null!");
                        }
                        timber.log.Timber.i("try to Opened BT-connection.");
                        // Cancel discovery before connecting
                        bluetoothAdapter.cancelDiscovery();
                        // Make a connection to the socket
                        socket.connect();
                        timber.log.Timber.i("Opened BT-connection.");

                        // Connection has been opened, break out
                        lastException = null;
                        // Leaving the loop with lastException cleared is how the caller knows the
                        // connect succeeded.
                        break;
                    } catch (IOException ex) {
                        lastException = ex;
                        timber.log.Timber.d(ex, "enter here this is a test");
                        // endSession interrupts connectThread, which here is the running thread,
                        // so the sleep can throw at once and the loop tries again. endSession also
                        // clears connectThread, so a later failure sleeps the full second and then
                        // stops the loop.
                        try {
                            // Make sure it's really closed before trying again
                            endSession();
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // Interrupted: try again while time remains
                            continue;
                        }
                        // Not interrupted: stop trying
                        break;
                    } catch (NullPointerException ex){
                        // A NullPointerException is not recorded in lastException; if only these
                        // occur until the window closes, the caller finds no error and no socket
                        // and throws TimedOutException.
                        timber.log.Timber.i("nullpointer exception");
                        try {
                            // Make sure it's really closed before trying again
                            endSession();
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            // Ignore, next loop will exit if needed
                        }
                    }
                }
                // If successful, connection is set, otherwise ex is set.
                synchronized (BluetoothLockConnection.this) {
                    // Ends the caller's wait early; if this never runs, the caller resumes after
                    // connectTimeout ms.
                    BluetoothLockConnection.this.notify();
                }
            }
        });

        // Wait for connectThread to finish
        synchronized (this) {
            // The thread is started while this monitor is held, and wait releases it, so the
            // worker cannot reach notify before the caller is waiting.
            connectThread.start();
            try {
                // Returns on notify or after connectTimeout ms; an interrupt is ignored and falls
                // through to the checks below.
                this.wait(connectTimeout);
            } catch (InterruptedException e) {
                // Ignore
            }
        }

        // A recorded error takes priority, even if a socket object exists.
        if (lastException != null) {
            timber.log.Timber.i("connectionEx... %s", lastException.getMessage());
            throw lastException;
        }

        if (socket == null) {
            // Timed out without a connection.
            timber.log.Timber.i("connection...null");
            // connectThread may already be null here, because endSession clears it during a failed
            // pass.
            if (connectThread != null) {
                connectThread.interrupt();
            }
            throw new TimedOutException();
        }

        // Open input and output streams
        input = new DataInputStream(new MessageInputStream(socket.getInputStream(), readTimeout));
        output = new DataOutputStream(new MessageOutputStream(socket.getOutputStream()));
        timber.log.Timber.i("Finished opening lock connection.");
    }

    @Override
    public final void sendCommand(Encodable command) throws IOException {
        // Needs an open connection, since output is null before connect and after endSession;
        // flush sends the encoded command at once.
        command.write(output);
        output.flush();
    }

    @Override
    public final DataInputStream getInput() {
        // Null before a connect and after endSession.
        return input;
    }

    /**
     * Each close has its own try, so one failure does not leave the others open; all fields end as
     * null, which frees the shared socket slot for the next connect.
     */
    @Override
    public final void endSession() {
        // Clean up
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Stops a worker that is still connecting; when the worker itself calls this, it only sets
        // that thread's interrupt flag.
        if (connectThread != null) {
            try {
                connectThread.interrupt();
            }catch (Exception ex){
             ex.printStackTrace();
            }
        }

        socket = null;
        input = null;
        output = null;
        connectThread = null;
        timber.log.Timber.i("Closed Bluetooth connection.");
    }

    /**
     * Reconnects to the same address with a new worker; the caller waits and checks the outcome
     * just as the constructor does.
     */
    @Override
    public final void retry() throws IOException {
        if (socket != null) {
            timber.log.Timber.i("Connection already exists, closing this first.");
            endSession();
        }

        // Connect in another thread, and try a couple of times if needed.
        connectThread = new Thread(new Runnable() {
            @Override
            public final void run() {
                Looper.prepare();

                long now = System.currentTimeMillis();
                long endConnThreadTime = now + connectTimeout/2;
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                while (endConnThreadTime > System.currentTimeMillis()) {
                    try {
                        timber.log.Timber.i("Opening BT connection... %s", address);

                        // Look up the lock device
                        BluetoothDevice lockDevice = bluetoothAdapter.getRemoteDevice(address);

                        // Unlike the constructor, a new socket is always created here, even if one
                        // exists.
                        String uuid = "00001101-0000-1000-8000-00805F9B34FB";
                        if (Build.VERSION.SDK_INT < 10) {
                            socket = ReflectiveSocketFactory.createSocket(lockDevice);
                        } else {
                          socket = lockDevice.createInsecureRfcommSocketToServiceRecord(UUID.fromString(uuid));
                        }

                        if (socket == null) {
                            throw new IOException("Socket is null!");
                        }
                        // A connect error is recorded, not thrown, and the break below ends the
                        // loop, so each retry calls connect at most once.
                        try
                       {
                           timber.log.Timber.i("connection.connect().");
                           // Cancel discovery before connecting
                           bluetoothAdapter.cancelDiscovery();

                           // Make a connection to the socket
                           socket.connect();

                           timber.log.Timber.i("Opened BT-connection.");

                           lastException = null;
                       }
                        catch(Exception ex)
                        {
                            // Connect errors are recorded here
                            lastException = ex instanceof IOException ? (IOException) ex : new IOException(ex);
                        }
                        // Done after one connect attempt
                        break;

                    } catch (IOException ex) {
                        // Reached when no socket could be created; the loop pauses one second and
                        // tries again until the window closes.
                        lastException = ex;
                        timber.log.Timber.i(ex.getMessage());
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // Ignore, next loop will exit if needed
                        }
                    }
                }
                // If successful, connection is set, otherwise ex is set.
                synchronized (BluetoothLockConnection.this) {
                    BluetoothLockConnection.this.notify();
                }
            }
        });

        // Wait for connectThread to finish
        synchronized (this) {
            connectThread.start();
            try {
                this.wait(connectTimeout);
            } catch (InterruptedException e) {
                // Ignore
            }
        }

        if (lastException != null) {
            // A failed connect leaves the socket set but not connected; the next constructor,
            // retry or abort closes it through endSession before it connects.
            throw lastException;
        }

        if (socket == null) {
            // Timed out without a connection.
            connectThread.interrupt();
            throw new TimedOutException();
        }

        // Open input and output streams
        input = new DataInputStream(new MessageInputStream(socket.getInputStream(), readTimeout));
        output = new DataOutputStream(new MessageOutputStream(socket.getOutputStream()));
        timber.log.Timber.i("Finished opening lock connection.");
    }

    /**
     * Turns the Bluetooth adapter off and on, then tries to connect until the window closes; the
     * caller waits and checks the outcome just as the constructor does.
     */
    @Override
    public final void abort() throws IOException {

        if (socket != null) {
            timber.log.Timber.i("Connection already exists, closing this first.");
            endSession();
        }

        // Connect in another thread, and try a couple of times if needed.
        connectThread = new Thread(new Runnable() {
            @Override
            public final void run() {
                Looper.prepare();

                long now = System.currentTimeMillis();
                // The window starts before the adapter restart, so the two 5000 ms pauses leave
                // about 20000 of the 30000 ms for connect attempts.
                long endConnThreadTime = now + connectTimeout/2;
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // restart the bluetooth adapter
                try {
                    // An interrupt during either pause skips the steps after it and goes straight
                    // to the connect loop.
                    bluetoothAdapter.disable();
                    Thread.sleep(5000);
                    bluetoothAdapter.enable();
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    // Ignore, next loop will exit if needed
                }

                while (endConnThreadTime > System.currentTimeMillis()) {
                    try {
                        timber.log.Timber.i("Opening BT connection... %s", address);

                        // Look up the lock device
                        BluetoothDevice lockDevice = bluetoothAdapter.getRemoteDevice(address);

                        String uuid = "00001101-0000-1000-8000-00805F9B34FB";
                        if (Build.VERSION.SDK_INT < 10) {
                            socket = ReflectiveSocketFactory.createSocket(lockDevice);
                        } else {
                            socket = lockDevice.createInsecureRfcommSocketToServiceRecord(UUID.fromString(uuid));
                        }

                        if (socket == null) {
                            throw new IOException("Socket is null!");
                        }

                        timber.log.Timber.i("set up connection.");
                        // Cancel discovery before connecting
                        bluetoothAdapter.cancelDiscovery();

                        // Make a connection to the socket
                        socket.connect();

                        timber.log.Timber.i("Opened BT-connection.");

                        // Connection has been opened, break out
                        lastException = null;
                        // Success leaves the loop with lastException cleared.
                        break;

                    } catch (IOException ex) {
                        // Unlike the constructor, a failure closes only the socket, and each
                        // failure pauses one second and tries again until the window closes;
                        // lastException keeps the latest error.
                        lastException = ex;
                        timber.log.Timber.i(ex.getMessage());
                        try {
                            if (socket != null) {
                                socket.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // Ignore, next loop will exit if needed
                        }
                    }
                }
                // If successful, connection is set, otherwise ex is set.
                synchronized (BluetoothLockConnection.this) {
                    BluetoothLockConnection.this.notify();
                }
            }
        });

        // Wait for connectThread to finish
        synchronized (this) {
            connectThread.start();
            try {
                this.wait(connectTimeout);
            } catch (InterruptedException e) {
                // Ignore
            }
        }

        if (lastException != null) {
            throw lastException;
        }

        if (socket == null) {
            // Timed out without a connection.
            connectThread.interrupt();
            throw new TimedOutException();
        }

        // Open input and output streams
        input = new DataInputStream(new MessageInputStream(socket.getInputStream(), readTimeout));
        output = new DataOutputStream(new MessageOutputStream(socket.getOutputStream()));
        timber.log.Timber.i("Finished opening lock connection.");
    }
}
