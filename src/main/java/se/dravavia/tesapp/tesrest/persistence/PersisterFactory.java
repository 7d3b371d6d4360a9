package se.dravavia.tesapp.tesrest.persistence;

public interface PersisterFactory {
    ActionPersister getPersister(String namespace);
}
