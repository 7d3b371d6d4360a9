/*
 * Serializes GATT descriptor and characteristic writes so that only one is outstanding. The head
 * of the queue is the write in flight. An enqueue that finds the queue empty starts its own write
 * at once; any later one waits until the owner's GATT callback calls onWriteComplete, which drops
 * the head and starts the next. The lock covers only the queue; the GATT calls are made outside
 * it.
 */
package se.dravavia.android.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.LinkedList;
import java.util.Queue;

import timber.log.Timber;

@TargetApi(18)
class WriteQueue
{
    private static final String logTag = WriteQueue.class.getSimpleName();

    private final Queue<Operation> queue = new LinkedList<Operation>();

    public final void clear()
    {
        synchronized (queue)
        {
            queue.clear();
        }
    }

    public final void enqueueDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, byte[] value)
    {
        boolean startOperation = false;

        synchronized (queue)
        {
            queue.add(new Operation(descriptor, value));
            // Size 1 means nothing else was pending, so this caller starts the write; otherwise
            // onWriteComplete starts it in turn.
            if (queue.size() == 1)
            {
                startOperation = true;
            }
        }

        if (startOperation)
        {
            // The value is put on the shared object only when its own write starts, because
            // successive queued writes to the same characteristic each carry different bytes.
            descriptor.setValue(value);
            if (!gatt.writeDescriptor(descriptor))
            {
                // A refused write gets no callback, so drop it here and move on to the next.
                Timber.tag(logTag).e("enqueueDescriptorWrite: write not started");
                onWriteComplete(gatt);
            }
        }
    }

    public final void enqueueCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value)
    {
        boolean startOperation = false;

        synchronized (queue)
        {
            queue.add(new Operation(characteristic, value));
            if (queue.size() == 1)
            {
                startOperation = true;
            }
        }

        if (startOperation)
        {
            characteristic.setValue(value);
            if (!gatt.writeCharacteristic(characteristic))
            {
                Timber.tag(logTag).e("enqueueCharacteristicWrite: write not started");
                onWriteComplete(gatt);
            }
        }
    }

    public final void onWriteComplete(BluetoothGatt gatt)
    {
        Operation operation = null;

        synchronized (queue)
        {
            // Must follow a started write, since the head is the finished operation; remove() on
            // an empty queue throws NoSuchElementException.
            queue.remove();
            if (queue.size() > 0)
            {
                operation = queue.element();
            }
        }

        if (operation != null)
        {
            if (operation.descriptor != null)
            {
                operation.descriptor.setValue(operation.value);
                if (!gatt.writeDescriptor(operation.descriptor))
                {
                    // A refused write is dropped and the next one tried, recursing once per
                    // refusal.
                    onWriteComplete(gatt);
                }
            }
            else if (operation.characteristic != null)
            {
                operation.characteristic.setValue(operation.value);
                if (!gatt.writeCharacteristic(operation.characteristic))
                {
                    onWriteComplete(gatt);
                }
            }
            else
            {
                Timber.tag(logTag).e("onWriteComplete: GattOperation not valid");
            }
        }
    }

    /**
     * One queued write: each constructor sets one target and leaves the other null, and
     * onWriteComplete uses this to choose the GATT call.
     */
    private final class Operation
    {
        public final BluetoothGattDescriptor descriptor;
        public final BluetoothGattCharacteristic characteristic;
        public final byte[] value;

        public Operation(BluetoothGattCharacteristic characteristic, byte[] value)
        {
            this.descriptor = null;
            this.characteristic = characteristic;
            this.value = value;
        }

        public Operation(BluetoothGattDescriptor descriptor, byte[] value)
        {
            this.descriptor = descriptor;
            this.characteristic = null;
            this.value = value;
        }
    }
}
