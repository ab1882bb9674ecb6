/*
 * Tests the generic Realm repository and its specification builder. They cover insert versus
 * upsert and the operation events these publish, equality filters on linked fields, in-lists,
 * sorting, removal by specification, and that objects passed in or returned are detached from the
 * store. setUp seeds four feeds, and every repository opens its own Realm from one shared
 * configuration. Data written through one repository is therefore visible through the others.
 */
package com.torrimex.personalityrouter.android.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.torrimex.personalityrouter.android.model.PRFeed;
import com.torrimex.personalityrouter.android.model.PRUser;
import com.torrimex.personalityrouter.android.model.mmpi.PRMmpiHistory;
import com.torrimex.personalityrouter.android.model.realm.RealmString;

import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

public class BaseRealmRepositoryTest {

    /**
     * With deleteRealmIfMigrationNeeded, a schema change deletes the stored Realm instead of
     * requiring a migration.
     */
    private final RealmConfiguration config = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
    private BaseRealmRepository<PRUser> users;
    private BaseRealmRepository<PRFeed> feeds;

    @Before
    public void setUp() {
        // Realm.init has to run before any Realm.getInstance call below.
        Realm.init(null);
        users = new BaseRealmRepository<>(Realm.getInstance(config));
        feeds = new BaseRealmRepository<>(Realm.getInstance(config));
        // Dates are f1=1, f2=3, f3=2 and f4=4, so date-descending order is f4, f2, f3, f1. Author
        // a@x wrote f1, f3 and f4; boardType "love" is on f1 and f4.
        feeds.update(Arrays.asList(feed("f1", "a@x", "love", 1), feed("f2", "b@x", "work", 3),
                feed("f3", "a@x", "my_tip", 2), feed("f4", "a@x", "love", 4)));
    }

    /**
     * Gson's fromJson accepts the compact JSON used here, with unquoted keys and single-quoted
     * strings.
     */
    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    private static PRUser user(String id, String name) {
        // The email is derived from the id, so "1" gets "1@x".
        return json("{id:'" + id + "',email:'" + id + "@x',userName:'" + name + "'}", PRUser.class);
    }

    private static PRFeed feed(String id, String email, String boardType, long date) {
        // Each feed's author carries only an email, and each feed has one image id, "i1".
        return json("{id:'" + id + "',author:{email:'" + email + "'},boardType:'" + boardType + "',date:" + date
                + ",imageIds:[{value:'i1'}]}", PRFeed.class);
    }

    private static BaseRealmSpecification.Builder<PRFeed> feedQuery() {
        return new BaseRealmSpecification.Builder<>(PRFeed.class);
    }

    /**
     * Every query built here gets a date-descending sort appended, so the expected id lists below
     * follow that order.
     */
    private List<String> feedIds(BaseRealmSpecification.Builder builder) {
        return feeds.findAll(builder.sort("date", Sort.DESCENDING).build()).stream().map(PRFeed::getId)
                .collect(Collectors.toList());
    }

    @Test
    public void addRejectsAnExistingKeyWholeAndUpdateOverwritesByKey() {
        // Subscribes before any write so every operation type published from here on is recorded.
        TestObserver<String> ops = users.getUpdateSubject().test();
        users.add(user("1", "A"));
        try {
            // The batch holds the existing key "1", so add throws IllegalArgumentException. The
            // count staying at 1 shows that "2" was not stored either: the batch is rejected
            // whole.
            users.add(Arrays.asList(user("2", "B"), user("1", "A2")));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(1, users.findAll(new BaseRealmSpecification.Builder<>(PRUser.class).build()).size());

        // update upserts by key: it replaces user 1's name with "A3" and inserts user 2.
        users.update(Arrays.asList(user("1", "A3"), user("2", "B")));
        List<PRUser> all = users.findAll(new BaseRealmSpecification.Builder<>(PRUser.class).sort("userName", Sort.DESCENDING).build());
        assertEquals(Arrays.asList("B", "A3"), all.stream().map(PRUser::getUserName).collect(Collectors.toList()));
        // Exactly one insert event (the single add) and one update event follow, and the rejected
        // batch published nothing.
        ops.assertValues(BaseRealmRepository.OP_TYPE_INSERT, BaseRealmRepository.OP_TYPE_UPDATE);
    }

    @Test
    public void queriesFilterByEqualToOnLinksAndInAndSort() {
        // Filtering on the linked path author.email matches f1, f3 and f4, which date-descending
        // sorts to f4, f3, f1.
        assertEquals(Arrays.asList("f4", "f3", "f1"), feedIds(feedQuery().equalTo("author.email", "a@x")));
        assertEquals(Arrays.asList("f4", "f1"), feedIds(feedQuery().equalTo("author.email", "a@x").equalTo("boardType", "love")));
        assertEquals(Arrays.asList("f4", "f2", "f1"), feedIds(feedQuery().in("boardType", Arrays.asList("love", "work"))));
        // An empty in-list matches no rows at all, not every row.
        assertEquals(Collections.emptyList(), feedIds(feedQuery().in("boardType", new ArrayList())));
        try {
            // One specification that combines equalTo and in is rejected with
            // IllegalStateException.
            feedIds(feedQuery().equalTo("author.email", "a@x").in("boardType", Arrays.asList("love")));
            fail();
        } catch (IllegalStateException expected) {
        }

        // friendIds is a list of RealmString values, which in() takes directly for the "id" field.
        PRUser me = json("{id:'1',friendIds:[{value:'2'},{value:'3'}]}", PRUser.class);
        users.update(Arrays.asList(me, user("2", "B"), user("3", "C"), user("4", "D")));
        List<PRUser> friends = users.findAll(new BaseRealmSpecification.Builder<>(PRUser.class)
                .in("id", me.getFriendIds()).sort("userName", Sort.DESCENDING).build());
        // User 4 is left out, and userName descending puts C before B, giving ids 3 then 2.
        assertEquals(Arrays.asList("3", "2"), friends.stream().map(PRUser::getId).collect(Collectors.toList()));
    }

    @Test
    public void removeDeletesWhatTheSpecificationFinds() {
        BaseRealmRepository<PRMmpiHistory> history = new BaseRealmRepository<>(Realm.getInstance(config));
        for (long date : new long[]{1, 2, 3}) {
            PRMmpiHistory h = new PRMmpiHistory();
            h.setDate(date);
            history.add(h);
        }
        // Removes the rows dated 1 and 3, leaving only the one dated 2.
        history.remove(new BaseRealmSpecification.Builder<>(PRMmpiHistory.class).in("date", Arrays.asList(1L, 3L)).build());
        List<PRMmpiHistory> left = history.findAll(new BaseRealmSpecification.Builder<>(PRMmpiHistory.class).build());
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getDate());

        // Removes the two "love" feeds, f1 and f4, which leaves f2 (date 3) and f3 (date 2).
        feeds.remove(feedQuery().equalTo("boardType", "love").build());
        assertEquals(Arrays.asList("f2", "f3"), feedIds(feedQuery()));
        // A specification with no filter matches every feed, so all are removed.
        feeds.remove(feedQuery().build());
        assertTrue(feedIds(feedQuery()).isEmpty());
        // The history rows, kept in the same store, are untouched by the feed removals.
        assertEquals(1, history.findAll(new BaseRealmSpecification.Builder<>(PRMmpiHistory.class).build()).size());
    }

    @Test
    public void copiesInAndOutAreDetachedAndEveryRealmSharesTheStore() {
        PRFeed added = feed("f5", "c@x", "me", 5);
        feeds.add(added);
        // Changing the object after add must not reach the stored copy: the stored title stays
        // null and one image id remains.
        added.setTitle("changed");
        added.getImageIds().clear();

        // A repository on a separate Realm instance with the same configuration still finds f5.
        BaseRealmRepository<PRFeed> other = new BaseRealmRepository<>(Realm.getInstance(config));
        PRFeed found = other.findOne(feedQuery().equalTo("id", "f5").build());
        assertNull(found.getTitle());
        assertEquals(1, found.getImageIds().size());

        found.getImageIds().add(new RealmString("i2"));
        found.setText("edited");
        // Editing a returned object changes nothing in the store until update is called with it.
        assertEquals(1, feeds.findOne(feedQuery().equalTo("id", "f5").build()).getImageIds().size());
        feeds.update(found);
        PRFeed updated = feeds.findOne(feedQuery().equalTo("id", "f5").build());
        assertEquals("edited", updated.getText());
        // RealmString values are compared by content here, in order "i1" then "i2".
        assertEquals(Arrays.asList(new RealmString("i1"), new RealmString("i2")), updated.getImageIds());
        assertNull(feeds.findOne(feedQuery().equalTo("id", "none").build()));
    }
}
