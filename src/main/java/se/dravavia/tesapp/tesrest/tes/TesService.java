package se.dravavia.tesapp.tesrest.tes;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import se.dravavia.tesapp.tesrest.model.actiondata.activity.EndActivitySentData;
import se.dravavia.tesapp.tesrest.model.actiondata.activity.StartActivitySentData;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.alarm.AlarmStatusSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.assistance.EndAssistanceSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.assistance.StartAssistanceSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.connection.CheckConnectionReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.department.LockInfoReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.department.RegisterDepartmentSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.LockEventSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.RegisterLockSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.UnregisterLockSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.lock.UpgradeLockSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.note.PostNoteSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.personnelschedule.PersonnelSchedule;
import se.dravavia.tesapp.tesrest.model.actiondata.presence.StartPresenceSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.presence.StopPresenceSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.registerrfid.RegisterRfidSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.relay.RelayAckSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.relay.RelaySentData;
import se.dravavia.tesapp.tesrest.model.actiondata.services.ServicesReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.token.RegisterTokenSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.updatevisit.UpdateVisitReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.updatevisit.UpdateVisitSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.visit.EndVisitSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.visit.NonFinishedVisitSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.visit.StartVisitSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.work.StartWorkSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.work.StopWorkSentData;
import se.dravavia.tesapp.tesrest.model.generaldata.AlarmAcceptDto;
import se.dravavia.tesapp.tesrest.model.generaldata.AlarmDto;
import se.dravavia.tesapp.tesrest.model.generaldata.AlarmLogDto;
import se.dravavia.tesapp.tesrest.model.generaldata.AttachmentDto;
import se.dravavia.tesapp.tesrest.model.generaldata.ColleagueDto;
import se.dravavia.tesapp.tesrest.model.generaldata.FirmwareVersionDto;
import se.dravavia.tesapp.tesrest.model.generaldata.ListItemsDto;
import se.dravavia.tesapp.tesrest.model.generaldata.LockSecretDto;
import se.dravavia.tesapp.tesrest.model.generaldata.LssWorkTypesListDto;
import se.dravavia.tesapp.tesrest.model.generaldata.MessageDto;
import se.dravavia.tesapp.tesrest.model.generaldata.NoteDto;
import se.dravavia.tesapp.tesrest.model.generaldata.PerformerRelayDto;
import se.dravavia.tesapp.tesrest.model.generaldata.PersonDto;
import se.dravavia.tesapp.tesrest.model.generaldata.TBDNDto;

/**
 * Retrofit endpoint definitions, resolved against the base URL given to
 * TesServiceHandler.getRetrofit. Paths have no leading slash, so they are appended to the base
 * URL's path rather than replacing it. Every call except login, ping and dm80ping takes the
 * Authorization header, and most also take a Department header. Retrofit leaves out a header whose
 * value is null, so a null department sends no Department header. Path parameters are URL-encoded
 * by Retrofit before substitution. Only login returns the full Response; the others expose just
 * the body or Void.
 */
public interface TesService {

    /**
     * Date pattern used by every Gson instance built in TesServiceHandler, for dates both sent and
     * received. 'T' is a quoted literal, and Z writes the offset as +hhmm with no colon, so 2 PM
     * at UTC+1 is written as ...T14:00:00+0100. Changing it changes the wire format of every date
     * field.
     */
    String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * The trailing space is part of the prefix: "Bearer " + token gives the value that the
     * Authorization header parameters below expect.
     */
    String AUTHORIZATION_PREFIX = "Bearer ";

    /**
     * Requests login to TAS
     *
     * @param body Data to be sent to TAS
     * @return Data received from TAS
     */
    @POST("login")
    Observable<Response<LoginReceivedData>> login(@Body LoginSentData body);

    /**
     * Requests logout from TAS
     *
     * @param bearerToken Bearer token
     * @return Empty object
     */
    @GET("logout")
    Observable<Void> logout(@Header("Authorization") String bearerToken);

    /**
     * Requests the server to check the connection.
     *
     * @return Connection status received from TAS
     */
    @GET("ping")
    Observable<CheckConnectionReceivedData> ping();

    /**
     * Checks the connection through the dm80ping endpoint
     *
     * @see #ping()
     */
    @GET("dm80ping")
    Observable<CheckConnectionReceivedData> dm80ping();

    /**
     * Get list of services identifiers
     *
     * @param bearerToken JSON web token. Is returned from login
     * @return Services received from TAS
     */
    @GET("parameters/services")
    Observable<ServicesReceivedData> getServices(@Header("Authorization") String bearerToken, @Header("Department") String department);

    /**
     * Gets history of visits
     *
     * @param bearerToken JSON web token. Is returned from login
     * @return history received from TAS
     */
    @GET("visits/history")
    Observable<List<VisitReceivedData>> getVisitHistory(@Header("Authorization") String bearerToken, @Header("Department") String department);

    /**
     * Starts an assistance
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("assistance/start")
    Observable<Void> startAssistance(@Header("Authorization") String bearerToken, @Header("Department") String department, @Body StartAssistanceSentData body);

    /**
     * Ends an assistance
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("assistance/done")
    Observable<Void> endAssistance(@Header("Authorization") String bearerToken, @Header("Department") String department, @Body EndAssistanceSentData body);

    /**
     * Starts an alarm
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param alarmId     Identifier of the alarm to be updated.
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("alarms/{alarmId}/start")
    Observable<Void> startAlarm(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("alarmId") String alarmId, @Body AlarmSentData body);

    /**
     * Ends an alarm
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param alarmId     Identifier of the alarm to be updated.
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("alarms/{alarmId}/done")
    Observable<Void> endAlarm(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("alarmId") String alarmId, @Body AlarmSentData body);

    /**
     * Rejects an alarm
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param alarmId     Identifier of the alarm to be rejected.
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("alarms/{alarmId}/rejected")
    Observable<Void> rejectAlarm(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("alarmId") String alarmId, @Body AlarmStatusSentData body);

    /**
     * Accepts an alarm
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param alarmId     Identifier of the alarm to be accepted.
     * @param body        A bean containing all information that will be sent to TAS
     * @return AlarmAcceptDto object received from TAS
     */
    @POST("alarms/{alarmId}/accepted")
    Observable<AlarmAcceptDto> acceptAlarm(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("alarmId") String alarmId, @Body AlarmStatusSentData body);

    /**
     * Is called to approve a visit(s)
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param body        A bean containing all information that will be sent to TAS
     * @return Approve visit answer
     */
    @POST("visits/approve")
    Observable<ApproveVisitReceivedData> approveVisits(@Header("Authorization") String bearerToken, @Header("Department") String department, @Body ApproveVisitSentData body);

    /**
     * Updates a visit
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param visitId     Identifier of the visit to be updated.
     * @param body        A bean containing all information that will be sent to TAS
     * @return Update visit answer
     */
    @POST("visits/{visitId}/edit")
    Observable<UpdateVisitReceivedData> updateVisit(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("visitId") String visitId, @Body UpdateVisitSentData body);

    /**
     * Starts a visit
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param visitId     Identifier of the visit to be started.
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("visits/{visitId}/start")
    Observable<Void> startVisit(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("visitId") String visitId, @Body StartVisitSentData body);

    /**
     * Ends a visit
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param visitId     Identifier of the visit to end.
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("visits/{visitId}/done")
    Observable<Void> endVisit(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("visitId") String visitId, @Body EndVisitSentData body);

    /**
     * Cancels a visit
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param visitId     Identifier of the visit to be cancelled.
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("visits/{visitId}/cancel")
    Observable<Void> cancelVisit(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("visitId") String visitId, @Body NonFinishedVisitSentData body);

    /**
     * Rejects a visit
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param visitId     Identifier of the visit to reject.
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("visits/{visitId}/reject")
    Observable<Void> rejectVisit(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("visitId") String visitId, @Body NonFinishedVisitSentData body);

    /**
     * Start of activity
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param instanceId  Identifier of that instance of the activity
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("activities/{instanceId}/start")
    Observable<Void> startActivity(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("instanceId") String instanceId, @Body StartActivitySentData body);

    /**
     * End of activity
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param instanceId  Identifier of that instance of the activity
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("activities/{instanceId}/done")
    Observable<Void> endActivity(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("instanceId") String instanceId, @Body EndActivitySentData body);

    /**
     * Call ended
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param alarmId     Identifier of the alarm whose call has ended
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("alarms/{alarmId}/callended")
    Observable<Void> callEnded(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("alarmId") String alarmId, @Body AlarmStatusSentData body);

    /**
     * Alarm acknowledged
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param alarmId     Identifier of the alarm that has been acknowledged as received
     * @param body        A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("alarms/{alarmId}/ack")
    Observable<Void> alarmAck(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("alarmId") String alarmId, @Body AlarmStatusSentData body);

    /**
     * Gets notes concerning a customer
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param personId    Identifier of the customer
     * @return  List of the notes
     */
    @GET("persons/{personId}/notes")
    Observable<List<NoteDto>> getCustomerNotes(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("personId") String personId);

    /**
     * Posts a note concerning a customer
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param personId    Identifier of the customer
     * @return http response code denoting status of request
     */
    @POST("persons/{personId}/notes")
    Observable<Void> postNote(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("personId") String personId, @Body PostNoteSentData body);

    /**
     * Get list of possible alarm reasons
     *
     * @param bearerToken JSON web token. Is returned from login
     * @return Alarm reasons received from TAS
     */
    @GET("parameters/alarmreasons")
    Observable<ListItemsDto> getAlarmReasons(@Header("Authorization") String bearerToken, @Header("Department") String department);

    /**
     * Get list of possible cancel reasons
     *
     * @param bearerToken JSON web token. Is returned from login
     * @return Cancel reasons received from TAS
     */
    @GET("parameters/exception/cancelled")
    Observable<ListItemsDto> getCancelledReasons(@Header("Authorization") String bearerToken, @Header("Department") String department);

    /**
     * Get list of possible reject reasons
     *
     * @param bearerToken JSON web token. Is returned from login
     * @return Reject reasons received from TAS
     */
    @GET("parameters/exception/rejected")
    Observable<ListItemsDto> getRejectedReasons(@Header("Authorization") String bearerToken, @Header("Department") String department);

    /**
     * Get list of possible visit names
     *
     * @param bearerToken JSON web token. Is returned from login
     * @return Visit names received from TAS
     */
    @GET("parameters/visitnames")
    Observable<ListItemsDto> getVisitNames(@Header("Authorization") String bearerToken, @Header("Department") String department);

    /**
     * Get list of possible activity names
     *
     * @param bearerToken JSON web token. Is returned from login
     * @return Activity names received from TAS
     */
    @GET("parameters/activities")
    Observable<ListItemsDto> getActivityTypes(@Header("Authorization") String bearerToken, @Header("Department") String department);

    /**
     * Is called to start presence status
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param body          A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("presence/start")
    Observable<Void> startPresence(@Header("Authorization") String bearerToken, @Header("Department") String department, @Body StartPresenceSentData body);

    /**
     * Is called to stop presence status
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param body          A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("presence/stop")
    Observable<Void> stopPresence(@Header("Authorization") String bearerToken, @Header("Department") String department, @Body StopPresenceSentData body);

    /**
     * Is called to get schedule from TAS
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @return  Schedule
     */
    @GET("schedules")
    Observable<PersonnelSchedule> getSchedule(@Header("Authorization") String bearerToken, @Header("Department") String department);

    /**
     * Is called to start work
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param body          A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("work/start")
    Observable<Void> startWork(@Header("Authorization") String bearerToken, @Header("Department") String department, @Body StartWorkSentData body);

    /**
     * Is called to stop work
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param body          A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("work/end")
    Observable<Void> stopWork(@Header("Authorization") String bearerToken, @Header("Department") String department, @Body StopWorkSentData body);

    /**
     * Registers a token
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param body          A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("registertoken")
    Observable<Void> registerToken(@Header("Authorization") String bearerToken, @Header("Department") String department, @Body RegisterTokenSentData body);

    /**
     * Registers rfid
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param body          A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("persons/{personId}/rfid")
    Observable<Void> registerRfid(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("personId") String personId, @Body RegisterRfidSentData body);

    /**
     * Acks a relay
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param body          A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("relays/{relayId}/ack")
    Observable<Void> relayAck(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("relayId") long relayId, @Body RelayAckSentData body);

    /**
     * Acks a message as read
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param messageId     Identifier of the message to ack.
     * @return http response code denoting status of request
     */
    @GET("messages/{messageId}/ack")
    Observable<Void> messageRead(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("messageId") String messageId);

    /**
     * Gets messages
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param from          Date to start from
     * @return List of messages
     */
    @GET("messages")
    Observable<List<MessageDto>> getMessages(@Header("Authorization") String bearerToken, @Header("Department") String department, @Query("from")  String from);

    /**
     * Get work types for LSS
     *
     * @param bearerToken JSON web token. Is returned from login
     * @return LSS work types received from TAS
     */
    @GET("parameters/assistance/worktypes")
    Observable<LssWorkTypesListDto> getLssWorkTypes(@Header("Authorization") String bearerToken, @Header("Department") String department);

    /**
     * Sends report from a lock event
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param deviceAddress Identifier of the lock
     * @param body          A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("locks/{deviceAddress}/report")
    Observable<Void> lockEvent(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("deviceAddress") String deviceAddress, @Body LockEventSentData body);

    /**
     * Reports registration of a lock
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param deviceAddress Identifier of the lock
     * @param body          A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("locks/{deviceAddress}/register")
    Observable<Void> registerLock(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("deviceAddress") String deviceAddress, @Body RegisterLockSentData body);

    /**
     * Reports unregistration of a lock
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param deviceAddress Identifier of the lock
     * @param body          A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("locks/{deviceAddress}/unregister")
    Observable<Void> unregisterLock(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("deviceAddress") String deviceAddress, @Body UnregisterLockSentData body);

    /**
     * Get temporary keys from TAS for a specific lock.
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param deviceAddress The address of the lock/relay to get a temporary key for.
     * @param lockTime      Lock time
     * @return TBDNDto object received from TAS.
     */
    @GET("locks/{deviceAddress}/tbdn")
    Observable<TBDNDto> getTemporaryKey(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("deviceAddress") String deviceAddress, @Query("lockTime") String lockTime);

    /**
     * Gets information about the locks belonging to a department
     *
     * @param bearerToken JSON web token. Is returned from login
     * @return Lock information received from TAS
     */
    @GET("locks")
    Observable<LockInfoReceivedData> getLockInfoForDepartment(@Header("Authorization") String bearerToken, @Header("Department") String department);

    /**
     * Gets information about all persons belonging to a department
     *
     * @param bearerToken JSON web token. Is returned from login
     * @return List of persons
     */
    @GET("persons")
    Observable<List<PersonDto>> getPersonInfoForDepartment(@Header("Authorization") String bearerToken, @Header("Department") String department);



    /**
     * Get the secret for the specified lock.
     *
     * @param bearerToken JSON web token. Is returned from login
     * @param deviceAddress Identifier of the lock
     * @return secret of the desired lock.
     */
    @GET("locks/{deviceAddress}/secret")
    Observable<LockSecretDto> getLockSecret(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("deviceAddress") String deviceAddress);


    /**
     * Is called to tell TAS that a lock has been upgraded with new firmware
     * @param bearerToken JSON web token. Is returned from login
     * @return Nothing for success
     */
    @POST("locks/{deviceAddress}/upgrade")
    Observable<Void> upgradeLockReport(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("deviceAddress") String deviceAddress, @Body UpgradeLockSentData body);

    /**
     * Get the data for the specified firmware.
     *
     * @param bearerToken JSON web token. Is returned from login
     * @return information about the desired firmware.
     */
    @GET("locks/firmware/{firmwareVersion}")
    Observable<FirmwareVersionDto> getFirmware(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("firmwareVersion") String firmwareVersion);

    /**
     * Is called to get relay to distribute
     * @param bearerToken JSON web token. Is returned from login
     * @param personId Identifier of the customer
     * @return Relay to distribute
     */
    @GET("persons/{personId}/relay")
    Observable<PerformerRelayDto> getRelay(@Header("Authorization") String bearerToken , @Header("Department") String department, @Path("personId") String personId);

    /**
     * Posts information that a relay has been distributed
     *
     * @param bearerToken   JSON web token. Is returned from login
     * @param personId      Identifier of the customer
     * @param body          A bean containing all information that will be sent to TAS
     * @return http response code denoting status of request
     */
    @POST("persons/{personId}/relay")
    Observable<Void> postRelay(@Header("Authorization") String bearerToken, @Header("Department") String department, @Path("personId") String personId, @Body RelaySentData body);

    /**
     * Is called to get alarmlog
     * @param bearerToken   JSON web token. Is returned from login
     * @return List of log rows
     */
    @GET("alarmlog")
    Observable<List<AlarmLogDto>> getAlarmLog(@Header("Authorization") String bearerToken, @Header("Department") String department);

    /**
     * Is called to get alarms
     * @param bearerToken   JSON web token. Is returned from login
     * @return List of alarms
     */
    @GET("alarms/list")
    Observable<List<AlarmDto>> getAlarms(@Header("Authorization") String bearerToken , @Header("Department") String department);

    /**
     * Is called to register a department
     * @param bearerToken   JSON web token. Is returned from login
     * @return Http response
     */
    @POST("colleagues/department")
    Observable<Void> registerDepartment(@Header("Authorization") String bearerToken, @Header("Department") String department, @Body RegisterDepartmentSentData body);

    /**
     * Is called to get attachment
     * @param bearerToken JSON web token. Is returned from login
     * @param attachmentId Id of attachment to get
     * @return Attachment
     */
    @GET("attachments/{attachmentId}")
    Observable<AttachmentDto> getAttachment(@Header("Authorization") String bearerToken , @Header("Department") String department, @Path("attachmentId") String attachmentId);

    /**
     * Is called to get colleagues
     * @param bearerToken JSON web token. Is returned from login
     * @return List of colleagues
     */
    @GET("colleagues")
    Observable<List<ColleagueDto>> getColleagues(@Header("Authorization") String bearerToken , @Header("Department") String department);

}
