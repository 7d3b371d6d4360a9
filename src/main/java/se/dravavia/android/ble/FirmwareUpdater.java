/*
 * Pushes a firmware image to a BLE peripheral through one GATT service that holds a data
 * characteristic (writeUuid) and a control characteristic (notifyUuid). After connect, the
 * callback discovers that service and turns on notifications for both characteristics. It calls
 * onReady once both descriptor writes succeed; sendFirmware then sends the image length and CRC on
 * the control characteristic. Notifications on the control characteristic drive the rest: a 0x01
 * byte starts the stream, each completed data write queues the next chunk of up to 20 bytes, and
 * other bytes report success or errors. Every write passes through a WriteQueue, and offset,
 * firmware and the GATT handle are state shared by these callbacks.
 */
package se.dravavia.android.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.List;
import java.util.UUID;

import timber.log.Timber;
import se.dravavia.android.firmware.protocol.ErrorCode;

@TargetApi(18)
public class FirmwareUpdater
{
    private static final String logTag = FirmwareUpdater.class.getSimpleName();

    /**
     * Descriptor looked up on both characteristics and written with ENABLE_NOTIFICATION_VALUE, so
     * the peripheral starts sending notifications.
     */
    private static final UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final UUID serviceUuid = UUID.fromString("00003000-1212-efde-1523-785feabcd124");
    private static final UUID writeUuid = UUID.fromString("00003001-1212-efde-1523-785feabcd124");
    private static final UUID notifyUuid = UUID.fromString("00003002-1212-efde-1523-785feabcd124");

    private final UpdateListener listener;
    /**
     * Set when the link comes up and cleared on disconnect; chunk and command writes use this
     * field rather than the callback argument.
     */
    private BluetoothGatt gatt;

    private final Context context;
    /**
     * Every descriptor and characteristic write in this class goes through this queue, so only one
     * GATT write is pending at a time; each write callback must report to it or the next write
     * never starts.
     */
    private final WriteQueue writeQueue;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Reset on each discovery and set when the matching descriptor write succeeds; onReady needs
     * both, in either order.
     */
    private boolean writeNotifyEnabled;
    private boolean notifyEnabled;

    /**
     * Index of the next unsent byte of firmware, which is also the count of bytes already queued.
     */
    private int offset;
    /**
     * Read by the chunk code in both callbacks, so sendFirmware must have stored it before the
     * peripheral asks for data.
     */
    private byte[] firmware;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public final void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState)
        {
            if (newState == BluetoothProfile.STATE_CONNECTED)
            {
                FirmwareUpdater.this.gatt = gatt;
                gatt.discoverServices();
            }
            else if (newState == BluetoothProfile.STATE_DISCONNECTED)
            {
                // Teardown drops the characteristics, the handle and any pending writes, so chunks
                // queued for the old link are never sent and a later connect starts with an empty
                // queue.
                writeCharacteristic = null;
                notifyCharacteristic = null;
                FirmwareUpdater.this.gatt = null;
                writeQueue.clear();
                gatt.close();
                listener.onDisconnected();
            }
        }

        @Override
        public final void onServicesDiscovered(BluetoothGatt gatt, int status)
        {
            if (status == BluetoothGatt.GATT_SUCCESS)
            {
                List<BluetoothGattService> services = gatt.getServices();

                for (BluetoothGattService service : services)
                {
                    if (service.getUuid().equals(serviceUuid))
                    {
                        writeCharacteristic = service.getCharacteristic(writeUuid);
                        if (writeCharacteristic != null)
                        {
                            writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                        }
                        notifyCharacteristic = service.getCharacteristic(notifyUuid);
                        break;
                    }
                }

                if (writeCharacteristic != null && notifyCharacteristic != null)
                {
                    // This only enables delivery on the phone; the peripheral sends nothing until
                    // the descriptor writes below are acknowledged.
                    gatt.setCharacteristicNotification(writeCharacteristic, true);
                    gatt.setCharacteristicNotification(notifyCharacteristic, true);

                    writeNotifyEnabled = false;
                    notifyEnabled = false;
                    // Both descriptor writes are queued back to back: the queue starts the first
                    // now, and onDescriptorWrite starts the second.
                    BluetoothGattDescriptor statusConfig = writeCharacteristic.getDescriptor(clientConfigUuid);
                    writeQueue.enqueueDescriptorWrite(gatt, statusConfig, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    BluetoothGattDescriptor eventConfig = notifyCharacteristic.getDescriptor(clientConfigUuid);
                    writeQueue.enqueueDescriptorWrite(gatt, eventConfig, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                }
                else
                {
                    Timber.tag(logTag).e("Characteristics not found");
                    gatt.disconnect();
                }
            }
            else
            {
                Timber.tag(logTag).e("onServicesDiscovered FAILED, status: %s", status);
                gatt.disconnect();
            }
        }

        @Override
        public final void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status)
        {
            if (status == BluetoothGatt.GATT_SUCCESS)
            {
                // Completing the head first lets the chunk enqueued below start its write at once.
                // Writes to notifyCharacteristic also land here but only advance the queue,
                // because the UUID check limits chunking to the data characteristic.
                writeQueue.onWriteComplete(gatt);

                if (characteristic.getUuid().equals(writeUuid))
                {
                    // Send the next chunk of at most 20 bytes
                    int size = 20;
                    // Example with a 45-byte image: chunks of 20, 20 and 5 bytes move offset to
                    // 20, 40 and 45. The callback after the last chunk sees length 0 and returns,
                    // which ends the transfer.
                    int length = firmware.length - offset;

                    if (length <= size)
                    {
                        if (length == 0)
                        {
                            return;
                        }
                        size = length;
                    }

                    byte[] temp = new byte[size];
                    System.arraycopy(firmware, offset, temp, 0, size);
                    writeQueue.enqueueCharacteristicWrite(FirmwareUpdater.this.gatt, writeCharacteristic, temp);
                    offset += size;

                    // Chunks are 20 bytes, so offset reaches a multiple of 100 every fifth chunk;
                    // with a 250-byte image, progress is reported at 100 (0.4), 200 (0.8) and 250
                    // (1.0).
                    if (offset % 100 == 0 || offset == firmware.length)
                    {
                        listener.onProgress(offset * 1.0 / (firmware.length * 1.0));
                    }
                }
            }
            else
            {
                Timber.tag(logTag).e("onCharacteristicWrite FAILED, status: %s", status);
                gatt.disconnect();
            }
        }

        @Override
        public final void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic)
        {
            // A notification from any other characteristic, including the data one, ends the link.
            // On notifyUuid only the cases that set disconnect do so, and an empty value is
            // ignored.
            boolean disconnect = true;
            byte[] data = characteristic.getValue();

            if (characteristic.getUuid().equals(notifyUuid))
            {
                disconnect = false;

                if (data.length > 0)
                {
                    switch (data[0])
                    {
                        // Answered by writing a single 0x01 byte back to the control
                        // characteristic; the link stays up.
                        case 0x02:
                        {
                            writeQueue.enqueueCharacteristicWrite(FirmwareUpdater.this.gatt, notifyCharacteristic, new byte[]{0x01});
                            break;
                        }
                        case 0x01:
                        {
                            // Restart the transfer from the beginning of the image
                            offset = 0;

                            // Only the first chunk is queued here; the rest follow one at a time
                            // from onCharacteristicWrite as each data write completes.
                            int size = 20;
                            int length = firmware.length - offset;

                            if (length <= size)
                            {
                                if (length == 0)
                                {
                                    return;
                                }
                                size = length;
                            }

                            byte[] temp = new byte[size];
                            System.arraycopy(firmware, offset, temp, 0, size);
                            writeQueue.enqueueCharacteristicWrite(FirmwareUpdater.this.gatt, writeCharacteristic, temp);
                            offset += size;

                            if (offset % 100 == 0 || offset == firmware.length)
                            {
                                listener.onProgress(offset * 1.0 / (firmware.length * 1.0));
                            }

                            break;
                        }
                        case 0x03:
                        {
                            listener.onUpdateSuccess();
                            break;
                        }
                        case 0x04:
                        {
                            listener.onError(ErrorCode.INVALID_COMMAND);
                            disconnect = true;
                            break;
                        }
                        case 0x05:
                        {
                            // Unlike the other error cases, this one leaves disconnect false, so
                            // the link stays open after the report.
                            listener.onError(ErrorCode.INVALID_FW_SIZE);
                            break;
                        }
                        case 0x06:
                        {
                            listener.onError(ErrorCode.FW_WRITE_OVERFLOW);
                            disconnect = true;
                            break;
                        }

                        case 0x07:
                        {
                            listener.onError(ErrorCode.BAD_TRANSFER_CRC);
                            disconnect = true;
                            break;
                        }
                        case 0x08:
                        {
                            listener.onError(ErrorCode.BAD_FLASH_CRC);
                            disconnect = true;
                            break;
                        }
                        case 0x09:
                        {
                            listener.onError(ErrorCode.NO_VALID_FW);
                            disconnect = true;
                            break;
                        }
                        default:
                        {
                            listener.onError(ErrorCode.INVALID_RESPONSE);
                            disconnect = true;
                            break;
                        }
                    }
                }
            }

            if (disconnect)
            {
                gatt.disconnect();
            }
        }

        @Override
        public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)
        {
            // A failed descriptor write disconnects instead, so onReady is never reached on that
            // link.
            if (status == BluetoothGatt.GATT_SUCCESS)
            {
                writeQueue.onWriteComplete(gatt);

                if (descriptor.getCharacteristic().getUuid().equals(writeUuid))
                {
                    writeNotifyEnabled = true;
                }
                else if (descriptor.getCharacteristic().getUuid().equals(notifyUuid))
                {
                    notifyEnabled = true;
                }

                if (writeNotifyEnabled && notifyEnabled)
                {
                    listener.onReady();
                }
            }
            else
            {
                Timber.tag(logTag).e("onDescriptorWrite FAILED, status: %s", status);
                gatt.disconnect();
            }
        }
    };

    public FirmwareUpdater(Context context, UpdateListener listener)
    {
        this.listener = listener;
        this.context = context;
        this.writeQueue = new WriteQueue();
    }

    public final void connect(BluetoothDevice device)
    {
        device.connectGatt(context, false, gattCallback);
    }

    public final void sendFirmware(byte[] data)
    {
        // 16-bit CRC over the whole image
        int crc = 0;
        // Worked value: the one-byte image {0x01} from crc 0 gives 1, then 0x1001 after the shift
        // by 12, then 0x1021 after the shift by 5.
        for (byte eData : data)
        {
            int temp = (eData & 0xFF);
            // Swaps the two bytes; any bits pushed above bit 15 by this or by the later shifts are
            // cut off by the mask that ends each round.
            crc = (crc << 8 | crc >> 8);
            crc = (crc ^ temp);
            crc = (crc ^ (crc & 0xFF) >> 4);
            crc ^= ((crc) << 8) << 4;
            crc ^= (((crc & 0xFF) << 4) << 1);
            crc = (crc & 0xFFFF);
        }

        firmware = data;
        // 0, image length and CRC, both little endian
        byte[] info = new byte[7];
        info[0] = (byte) 0x00;
        // Example: a 70000-byte image (0x11170) gives the length bytes 70 11 01 00 in hex, and a
        // CRC of 0x1021 gives 21 10.
        info[1] = (byte) (data.length & 0xFF);
        info[2] = (byte) ((data.length >> 8) & 0xFF);
        info[3] = (byte) ((data.length >> 16) & 0xFF);
        info[4] = (byte) ((data.length >> 24) & 0xFF);
        info[5] = (byte) (crc & 0xFF);
        info[6] = (byte) ((crc >> 8) & 0xFF);

        // The header goes to the control characteristic. gatt and notifyCharacteristic are set
        // only by discovery, so this must be called after onReady.
        writeQueue.enqueueCharacteristicWrite(gatt, notifyCharacteristic, info);
    }
}
