/*
 * Stores one firmware image as a CodeEntry, inserting it or updating the row with the same primary
 * key. The checksum arrives as text and is parsed to an int.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;

import se.dravavia.tesapp.data.model.CodeEntry;
import se.dravavia.tesapp.tesrest.model.generaldata.FirmwareVersionDto;

final class FirmwareVersionTransaction implements Realm.Transaction {
  private final FirmwareVersionDto firmware;

  @Override public final void execute(Realm realm) {
    FirmwareVersionDto firmware = this.firmware;

    CodeEntry codeEntry = new CodeEntry();
    // Integer.parseInt throws NumberFormatException for a null, non-numeric or out-of-range
    // checksum, so nothing is stored.
    codeEntry.setChecksum(Integer.parseInt(firmware.checksum));
    codeEntry.setData(firmware.data);
    codeEntry.setDataLength(firmware.dataLength);
    codeEntry.setDecodedDataLength(firmware.decodedDataLength);
    codeEntry.setVersion(firmware.version);

    realm.copyToRealmOrUpdate(codeEntry);
  }

  FirmwareVersionTransaction(FirmwareVersionDto firmware) {
    this.firmware = firmware;
  }
}
