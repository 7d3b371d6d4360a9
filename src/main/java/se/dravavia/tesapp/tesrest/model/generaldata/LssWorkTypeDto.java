package se.dravavia.tesapp.tesrest.model.generaldata;

public class LssWorkTypeDto {
    public String id;
    public String name;
    public double equivalentValue;
}
