package se.dravavia.tesapp.tesrest.model.actiondata.department;

import java.util.Date;

public class RegisterDepartmentSentData {
    public String departmentGuid;
    public Date date;

    public RegisterDepartmentSentData(String departmentGuid, Date date) {
        this.departmentGuid = departmentGuid;
        this.date = date;
    }
}
