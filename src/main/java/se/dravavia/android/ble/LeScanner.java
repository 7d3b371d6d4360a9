/*
 * Filters BLE advertisements down to known lock models. startScan registers one LeScanCallback
 * with the adapter. For each advertisement, the callback walks the length-type structures of the
 * raw scan record and stops at the first manufacturer-specific one (type 0xFF). It then checks
 * that structure's company ID and the bytes after it, and maps them to a DeviceModel constant.
 * Only advertisements that yield a known model and pass the checks reach the ScanResultListener,
 * and stopScan hands the adapter the same callback instance to end the scan.
 */
package se.dravavia.android.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

import se.dravavia.android.firmware.protocol.DeviceModel;

/**
 * TargetApi only silences lint for the API 18 LE scan calls; it does not stop the class from
 * running on older platforms.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class LeScanner {
    /**
     * Receives every accepted device; package-private and set once by the constructor.
     */
    final ScanResultListener listener;
    private BluetoothAdapter adapter;

    public LeScanner(ScanResultListener listener, BluetoothAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // While walking, index points at the next length byte. Once type 0xFF is found,
            // manufacturerOffset marks its type byte and manufacturerDataLength its length, which
            // counts the type byte plus the data.
            boolean entriesLeft = true;
            int index = 0;
            boolean hasManufacturerData = false;
            int manufacturerOffset = 0;
            int manufacturerDataLength = 0;

            while (entriesLeft && !hasManufacturerData) {
                if (index < scanRecord.length) {
                    // A zero length marks the end of the significant part of the record, so
                    // parsing stops there, as it does when the array runs out.
                    int length = scanRecord[index++] & 0xFF;
                    if (length == 0) {
                        entriesLeft = false;
                    } else {
                        int type = scanRecord[index] & 0xFF;
                        switch (type) {
                            case 0xFF:
                                hasManufacturerData = true;
                                manufacturerOffset = index;
                                manufacturerDataLength = length;
                                break;
                            default:
                                // The length covers the type byte, so adding it to index, which
                                // sits on the type byte, lands on the next length byte: [02 01 06
                                // ...] reads length 2 at 0, type at 1, then moves to 3.
                                index += length;
                                break;
                        }
                    }
                } else {
                    entriesLeft = false;
                }
            }

            if (hasManufacturerData) {
                // The whole structure must fit in the record: length 6 at offset 10 uses bytes 10
                // to 15, so the array needs at least 16 bytes. The company ID is the two bytes
                // after the type, least significant first.
                if (manufacturerOffset + manufacturerDataLength <= scanRecord.length) {
                    // We have a manufacturer data object:
                    int companyId = ((scanRecord[manufacturerOffset + 2] & 0xFF) << 8)
                            + (scanRecord[manufacturerOffset + 1] & 0xFF);

                    boolean isValidCompanyId = true;
                    int deviceModel = DeviceModel.UNKNOWN;

                    if (companyId == 0x0451) {
                        // The structure type is read from byte 3 of the manufacturer data, the model from the top bits of byte 4.
                        if (4 < manufacturerDataLength) {
                            byte structureType = scanRecord[manufacturerOffset + 3];
                            // The byte is signed, so the right shift keeps its sign and the test
                            // passes only for the exact value 0x04.
                            if (structureType >> 4 == 0 && (structureType & 0x0F) == 4) {
                                // The top two bits pick the model: 0x80 gives 2 and ACE_MED, while
                                // 3 leaves UNKNOWN, so the device is not reported.
                                int modelBits = (scanRecord[manufacturerOffset + 4] & 0xFF) >> 6;
                                if (modelBits == 0) {
                                    deviceModel = DeviceModel.ACE_S;
                                } else if (modelBits == 1) {
                                    deviceModel = DeviceModel.ACE_GATE_S;
                                } else if (modelBits == 2) {
                                    deviceModel = DeviceModel.ACE_MED;
                                }
                            } else {
                                isValidCompanyId = false;
                            }
                        } else {
                            isValidCompanyId = false;
                        }
                    } else {
                        // Other company IDs select the model directly; unrecognised IDs keep
                        // UNKNOWN and are dropped at the final check even if the trailing bytes
                        // match.
                        switch (companyId) {
                            case 0x2509:
                                deviceModel = DeviceModel.ACE_S;
                                break;
                            case 0x1209:
                                deviceModel = DeviceModel.ACE_GATE_S;
                                break;
                            case 0x0709:
                                deviceModel = DeviceModel.ACE_MED;
                                break;
                            default:
                                break;
                        }

                        // The company ID must be followed by the bytes 0x18 0xE2 0x88.
                        if (!(scanRecord[manufacturerOffset + 3] == 0x18 && scanRecord[manufacturerOffset + 4] == (byte) 0xE2)
                                || scanRecord[manufacturerOffset + 5] != (byte) 0x88) {
                            // Bytes are signed, so 0xE2 and 0x88 are cast to byte before
                            // comparing; compared as ints, a byte could never equal them.
                            isValidCompanyId = false;
                        }
                    }

                    // Both conditions are needed, since the 0x0451 branch can pass its checks yet
                    // leave UNKNOWN.
                    if (deviceModel != DeviceModel.UNKNOWN && isValidCompanyId) {
                        listener.onDeviceFound(device, deviceModel, rssi);
                    }
                }
            }
        }
    };

    public final void startScan() {
        adapter.startLeScan(scanCallback);
    }

    public final void stopScan() {
        adapter.stopLeScan(scanCallback);
    }
}
