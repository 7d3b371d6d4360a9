/*
 * Realm transaction that replaces every stored Task2 row with one row per ColleagueDto. The
 * colleague's personnel code, name, phone, presence and presence time go into the code, name,
 * description, location and due date fields.
 */
package se.dravavia.tesapp.mapping;

import io.realm.Realm;

import java.util.List;

import se.dravavia.tesapp.data.model.Task2;
import se.dravavia.tesapp.tesrest.model.generaldata.ColleagueDto;

final class ColleagueTransaction implements Realm.Transaction {
  private final List colleagues;

  @Override public final void execute(Realm realm) {
    List colleagues = this.colleagues;

    // Clearing the table first removes colleagues that are no longer in the list. An empty list
    // leaves no rows.
    realm.delete(Task2.class);

    for (ColleagueDto colleague : (List<ColleagueDto>)colleagues) {
      Task2 task2 = new Task2();

      task2.setCode(colleague.personnelCode);
      task2.setName(colleague.name);
      task2.setDescription(colleague.phone);
      task2.setLocation(colleague.presence);
      task2.setDueDate(colleague.presenceTime);
      // Map the server state to the stored position value
      int position;
      // State 1 maps to 0, state 2 maps to 1, and state 0 or any other value maps to 2. For
      // example, a state of 7 stores position 2.
      switch (colleague.state) {
        case 0:
          position = 2;
          break;
        case 1:
          position = 0;
          break;
        case 2:
          position = 1;
          break;
        default:
          position = 2;
          break;
      }
      task2.setPosition(position);

      realm.copyToRealmOrUpdate(task2);
    }
  }

  ColleagueTransaction(List colleagues) {
    this.colleagues = colleagues;
  }
}
