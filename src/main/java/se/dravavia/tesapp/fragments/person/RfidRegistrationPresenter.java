/*
 * Drives RFID tag registration for one person. loadRegistration fetches the person, registerRfid
 * checks a scanned tag against that person and other persons, and the two register methods write
 * the tag locally before sending it through ActionSender. Person and last scanned tag are kept in
 * fields, so loadRegistration must come before registerRfid, and registerRfid before either
 * register call. The view is the ItemListView cast from attachView.
 */
package se.dravavia.tesapp.fragments.person;

import android.text.TextUtils;

import io.realm.Case;

import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.presenter.LoginPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.ItemListView;
import se.dravavia.tesapp.tesrest.model.actiondata.registerrfid.RegisterRfidSentData;
import se.dravavia.tesapp.utils.TokenUtils;

public final class RfidRegistrationPresenter implements LoginPresenter {
    private final RealmRepository realmRepository;
    private final ActionSender actionSender;
    private ItemListView view;

    private Person person;
    private String tagId;

    @Override
    public void attachView(BaseView view) {
        this.view = (ItemListView)view;
    }

    public RfidRegistrationPresenter(RealmRepository realmRepository, ActionSender actionSender) {
        this.realmRepository = realmRepository;
        this.actionSender = actionSender;
    }

    @Override
    public void registerRfid(String tagId) {
        // The tag is stored before any check, so a later register call always uses the most recent
        // scan.
        this.tagId = tagId;

        // A tag this person already holds ends the flow with an already-registered message,
        // without offering the register buttons.
        if(TokenUtils.matchesToken(person, tagId)){
            view.showAlreadyRegistered(tagId);
            view.showRegistrationDone();
        }
        else {
            // another person holding this tag as primary or secondary RFID
            Person otherPerson = realmRepository.sessionRealm.where(Person.class)
                    .notEqualTo("ID", person.getExternalId())
                    .beginGroup()
                    .equalTo("RFID", tagId, Case.INSENSITIVE).or()
                    .equalTo("RFID", tagId + "000225", Case.INSENSITIVE).or()
                    .equalTo("RFIDSecond", tagId, Case.INSENSITIVE).or()
                    .equalTo("RFIDSecond", tagId + "000225", Case.INSENSITIVE)
                    .endGroup()
                    .findFirst();

            // otherPerson is the first different person whose primary or secondary tag matches the
            // scan case-insensitively, either as is or with the fixed suffix appended; its name,
            // or null when none matches, becomes the warning line.
            view.showRegistrationStatus(tagId, person.getRfid(), person.getRfidSecond(),
                    otherPerson != null ? otherPerson.getName() : null);

            view.showRegisterTag();

            // The secondary option is offered only once a primary tag is set.
            if(!TextUtils.isEmpty(person.getRfid()))
                view.showRegisterSecondary();
        }
    }

    @Override
    public void loadRegistration(String personId) {
        person = realmRepository.findLockById(personId);
    }

    @Override
    public void registerPrimaryTag() {
        // clearRfidTags runs first; the person's field is then set inside a transaction, because
        // Realm objects can only be changed within one. The action is sent only after the local
        // commit.
        realmRepository.clearRfidTags(person.getExternalId(), tagId);
        realmRepository.sessionRealm.beginTransaction();
        person.setRfid(tagId);
        realmRepository.sessionRealm.commitTransaction();

        actionSender.registerRfid(person.getExternalId(), tagId, RegisterRfidSentData.RfidTagType.PRIMARY);
        view.showRfidSent();
    }

    @Override
    public void registerSecondaryTag() {
        // Same steps as registerPrimaryTag, but it writes the secondary field and sends the
        // SECONDARY type.
        realmRepository.clearRfidTags(person.getExternalId(), tagId);
        realmRepository.sessionRealm.beginTransaction();
        person.setRfidSecond(tagId);
        realmRepository.sessionRealm.commitTransaction();

        actionSender.registerRfid(person.getExternalId(), tagId, RegisterRfidSentData.RfidTagType.SECONDARY);
        view.showRfidSent();
    }

    @Override
    public void start() {
        this.view = null;
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
