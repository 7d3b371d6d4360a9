/*
 * Performs the login handshake with a lock. write sends command 10 with the key's start and end
 * dates, the phone's current time and a trailing 1, and appends an extra command's frame when one
 * is given. doExecute parses the lock's reply, which carries the lock's clock and a challenge, and
 * tests both the phone time and the lock time against the key's validity range. To answer, it
 * hashes the key bytes and the challenge into 16 bytes and sends them as command 11, then reads
 * one reply through that command or the extra command. When only the lock's clock is out of range,
 * it instead requests a temporary key from the server and reports the outcome through the
 * callback.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;
import rx.SingleSubscriber;
import se.dravavia.tesapp.mapping.DtoMapper;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.managers.bt.KeyValidity;
import se.dravavia.tesapp.managers.bt.io.BlockCipher;
import se.dravavia.tesapp.managers.bt.commonlock.LockException;
import se.dravavia.tesapp.managers.bt.commonlock.Session;
import se.dravavia.tesapp.managers.bt.commonlock.TimedOutException;
import se.dravavia.tesapp.managers.lock.LockError;
import se.dravavia.tesapp.managers.lock.settings.LockCallback;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetTemporaryKeyAction;
import se.dravavia.tesapp.tesrest.model.actiondata.gettemporarykey.TemporaryKeySentData;
import se.dravavia.tesapp.tesrest.model.generaldata.TBDNDto;
import se.dravavia.tesapp.utils.DateUtils2;

public final class LoginCommand extends BaseCommand {

    /**
     * Optional command sent in the same write as the login frame. When it is present the flag byte
     * is 1, and its doExecute reads the reply after the challenge.
     */
    private BaseCommand extraCommand;
    /**
     * Supplies the dates for the payload and the name used as device address. It is separate from
     * the key argument passed to doExecute.
     */
    private KeyValidity connection;
    /**
     * Lets login go on when the phone's clock is outside the key range; otherwise that case
     * throws.
     */
    private boolean allowTemporaryKey;
    private ServerRequestManager restClient;

    /**
     * Receives the temporary key or an error event on the server path.
     */
    LockCallback callback;

    public LoginCommand(final KeyValidity connectionInfo, final boolean allowTemporaryKey,
                        final BaseCommand extraCommand,ServerRequestManager tes_restClient,
                        final LockCallback callback) {
        this.connection = connectionInfo;
        this.allowTemporaryKey = allowTemporaryKey;
        this.extraCommand = extraCommand;
        this.callback = callback;
        this.restClient = tes_restClient;
    }


    @Override
    public final void doExecute(final KeyValidity key, final Session connection)
        throws IOException {
        try {

            DataInputStream in = connection.getInput();
            // This local variable shadows the base response field, so a login leaves the battery
            // getters at their defaults.
            LoginResponse response = new LoginResponse(in);

            Date responseTime = response.time;

            Calendar today08 = Calendar.getInstance();

            // Both times are tested against the same key range. If both are in range, the
            // challenge is sent. If only the phone is in range, a temporary key is fetched. If the
            // phone is out of range, the challenge is sent only when allowTemporaryKey is set.
            boolean phoneDateIsWithinValidityTimeInterval =
                DateUtils2.isWithinRange(today08.getTime(), key.start, key.end);
            boolean lockDateIsWithinValidityTimeInterval =
                DateUtils2.isWithinRange(response.time, key.start, key.end);

            if(phoneDateIsWithinValidityTimeInterval){

                if(lockDateIsWithinValidityTimeInterval){

                    Timber.i("Sending challenge to lock.");
                    sendLoginChallenge(key, connection, response);

                }else{

                    callback.reset();
                    // The lock date is outside of the key validity interval,
                    // so try to get a temporary TBDN from DM80 instead.
                    Timber.i("Lock doesn't have valid date. Fetching temporary TBDN from DM80.");
                    // Colons are removed from the name, so "AA:BB" becomes "AABB".
                    String deviceAddress = this.connection.name.replace(":", "");
                    GetTemporaryKeyAction getTemporaryKeyAction = new GetTemporaryKeyAction();
                    TemporaryKeySentData data = new TemporaryKeySentData();
                    data.deviceAddress = deviceAddress;

                    // Pass on the lock time to DM80.
                    data.lockTime = responseTime;
                    getTemporaryKeyAction.setTemporaryKeySentData(data);
                    // No challenge is sent on this path, and doExecute does not throw for it. The
                    // result is reported only through the callback.
                    restClient.serverHandler.addAction(getTemporaryKeyAction, restClient.deviceManager.getDepartmentGuid())
                    .toSingle().subscribe(
                        new SingleSubscriber(){
                            @Override
                            public void onSuccess(Object o) {

                                // The cast requires the action to emit a TBDNDto; otherwise the
                                // ClassCastException escapes before the try.
                                TBDNDto tbdnDto = (TBDNDto)o;

                                try{
                                    Timber.i("Successfully fetched temporary TBDN from DM80, proceeding with the login command.");

                                    // Always end the session before returning.
                                    connection.endSession();

                                    // The session ends before the callback gets the mapped key. A
                                    // failure in either step is reported as CONNECTION_FAILED.
                                    callback.setLockInfo(DtoMapper.toTbdn(tbdnDto));
                                }catch(Exception e){
                                    Timber.w(e, "Failed to fetch temporary TBDN from DM80 with exception.");
                                    callback.onLockEvent(LockError.CONNECTION_FAILED);
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                Timber.w("Failed to fetch temporary TBDN from DM80.");
                                // A failed server request becomes an INVALID_KEYS event, not an
                                // exception from doExecute.
                                callback.onLockEvent(LockError.INVALID_KEYS);
                            }
                        }
                    );
                }
            }else{
                if(allowTemporaryKey){
                    // The phone's current date is outside the TBDN's validity interval,
                    // so use the temporary TBDN to get a login acknowledge.
                    Timber.i("Using temporary tbdn to send login challenge.");
                    sendLoginChallenge(key, connection, response);
                }else {
                    throw new LockException(71);
                }

            }
        } catch (TimedOutException e) {
            // Every failure leaves as a LockException. A timeout becomes code 135 and any other
            // IOException becomes code 120, while an existing LockException is rethrown unchanged.
            Timber.w(e, "");
            throw new LockException(135);
        } catch (LockException e) {
            Timber.w(e, "");
            throw e;
        } catch (IOException e) {
            Timber.w(e, "Status code: %s", 120);
            throw new LockException(120);
        }
    }

    /**
     * Digests the key bytes followed by the lock's challenge with BlockCipher, pads the open
     * block, folds in the checksum and sends 16 bytes of state as LoginChallengeCommand. Exactly
     * one reply is read afterwards.
     */
    private void sendLoginChallenge(KeyValidity key, Session connection, LoginResponse response) throws IOException {
        // The login status is checked only here, so an error status surfaces on the challenge
        // paths but not on the temporary-key path.
        response.checkStatus();

        byte[] responseChallenge;
        responseChallenge = response.challengeResponse;
        byte[] tdbnDecrypted = key.key;

        BlockCipher cipher = new BlockCipher();
        byte[] challenge = new byte[BlockCipher.getDigestSize()];
        cipher.update(tdbnDecrypted, 0, tdbnDecrypted.length);
        cipher.update(responseChallenge, 0, responseChallenge.length);
        // Pad the remaining buffer and finish the digest over key and challenge.
        final byte b = (byte) (cipher.buffer.length - cipher.bufferOffset);
        for (int i = cipher.bufferOffset; i < cipher.buffer.length; i++) {
            cipher.buffer[i] = b;
        }
        // The padded block goes into the checksum before it is processed, and the checksum is then
        // processed as the final block.
        cipher.updateChecksum(cipher.buffer);
        cipher.processBlock(cipher.buffer);
        cipher.processBlock(cipher.checksum);

        // Copies 16 bytes of state, so the challenge array must be at least that long.
        System.arraycopy(cipher.state, cipher.stateOffset, challenge, 0, 16);
        cipher.reset();

        LoginChallengeCommand lcc = new LoginChallengeCommand(challenge);
        // The challenge is sent without its execute, so no reply is read at this point.
        connection.sendCommand(lcc);

        // Only one doExecute runs. With an extra command, that command parses the reply in place
        // of the challenge command.
        if (extraCommand == null) {
            lcc.doExecute(key, connection);
        } else {
            extraCommand.doExecute(key, connection);
        }
        Timber.i("BT LoginCommand succeeded.");
    }

    @Override
    public final void write(final DataOutputStream out) throws IOException {
        // The extra command's frame follows directly, and getFlags announces it with 1.
        super.write(out);
        if (extraCommand != null) {
            extraCommand.write(out);
        }
    }

    @Override
    public final int getCommandId() {
        return 10;
    }

    @Override
    protected final byte[] buildPayload() throws IOException {
        // The payload is 19 bytes: three 6-byte dates (key start, key end, the phone's current
        // time) and then the byte 1.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        writeDate(connection.start, byteStream);
        writeDate(connection.end, byteStream);
        writeDate(Calendar.getInstance().getTime(), byteStream);
        byteStream.write(1);
        return byteStream.toByteArray();
    }

    @Override
    protected final int getFlags() {
        return extraCommand == null ? 0 : 1;
    }

    /**
     * Encodes a date as six bytes in the default time zone: year minus 2000, month 1..12, day,
     * hour, minute, second. Each value keeps only its low 8 bits, so only years 2000 to 2255 fit,
     * and a Calendar MONTH of 0 is written as 1.
     */
    private static void writeDate(Date startTime, OutputStream os) throws IOException {
        Calendar cal = Calendar.getInstance();
        cal.setTime(startTime);
        int year = cal.get(Calendar.YEAR) - 2000;
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        int sec = cal.get(Calendar.SECOND);
        os.write(year);
        os.write(month + 1);
        os.write(day);
        os.write(hour);
        os.write(min);
        os.write(sec);
    }

    public final class LoginResponse extends StatusResponse {
        byte[] challengeResponse;

        public LoginResponse(DataInputStream in) throws IOException {
            super(in);
            // The challenge length comes from the header's dataLength. The status is not checked
            // here, because sendLoginChallenge does that.
            challengeResponse = readBytes(in, dataLength);
        }
    }

    /**
     * Reads up to length bytes, at most 1024 per read, and stops early at end of stream, so the
     * result can be shorter than requested. A negative length throws, and 0 returns an empty
     * array.
     */
    private static byte[] readBytes(DataInputStream in, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid data length: " + length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[Math.min(length, 1024)];
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0) {
                break;
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Sends the 16-byte challenge answer as payload under id 11, and reads a plain StatusResponse
     * through the base doExecute.
     */
    public final class LoginChallengeCommand extends BaseCommand {
        byte[] challenge;

        public LoginChallengeCommand(final byte[] challenge) {
            this.challenge = challenge;
        }

        @Override
        public final int getCommandId() {
            return 11;
        }

        @Override
        protected final byte[] buildPayload() {
            return challenge;
        }
    }
}
