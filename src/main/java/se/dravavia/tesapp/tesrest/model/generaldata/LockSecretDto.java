package se.dravavia.tesapp.tesrest.model.generaldata;

public class LockSecretDto {
    public boolean needsChange;
    public String secret;
}
