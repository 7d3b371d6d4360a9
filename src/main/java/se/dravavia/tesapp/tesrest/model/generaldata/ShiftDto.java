package se.dravavia.tesapp.tesrest.model.generaldata;

public class ShiftDto {
    public String from;                 // Date-time text, see TesService.DATE_FORMAT
    public String to;
}
