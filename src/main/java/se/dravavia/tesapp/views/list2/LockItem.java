/*
 * Pairs a lock with its person for a list row. Two items are equal when their locks are equal,
 * whatever the person.
 */
package se.dravavia.tesapp.views.list2;

import se.dravavia.tesapp.data.model.Lock;
import se.dravavia.tesapp.data.model.Person;

public final class LockItem {
    public Person person;
    public Lock lock;

    public LockItem(Person person, Lock lock) {
        this.person = person;
        this.lock = lock;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof LockItem) && lock.equals(((LockItem) o).lock);
    }
}
