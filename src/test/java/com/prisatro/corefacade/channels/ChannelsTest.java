/*
 * Robolectric tests of the channel catalog reached through CoreStandIn: categories and channels
 * built from key=value strings, browsing with the casts between item kinds, rounded subscriber
 * counts, subscription changes and their event, BI events written as log lines, and rejection of
 * unknown enum values. Each test adds a category with its own id and finds its entries only under
 * that id.
 */
package com.prisatro.corefacade.channels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prisatro.corefacade.channels.ChannelsBIEventsLogger.ChannelsUISite;
import com.prisatro.corefacade.util.UIEventListener;
import com.prisatro.util.Log;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * Scans only the direct items of a category; Category.cast gives null for a channel, so
     * channels are skipped, and null comes back when no subcategory has the id.
     */
    private static Category category(Category in, int id) {
        for (int i = 0; i < in.getCount(); i++) {
            Category c = Category.cast(in.getItem(i));
            if (c != null && c.getCategoryId() == id) return c;
        }
        return null;
    }

    /**
     * The same scan for channels by string id; subcategories cast to null and are skipped, and a
     * missing id gives null.
     */
    private static Channel channel(Category in, String id) {
        for (int i = 0; i < in.getCount(); i++) {
            Channel c = Channel.cast(in.getItem(i));
            if (c != null && c.getChannelId().equals(id)) return c;
        }
        return null;
    }

    @Test
    public void browsesTwoLevelsWithCastsBothWaysAndSumsSubscribers() {
        // The first argument is the parent category id; 0 puts the category at the top level,
        // where getCatalogRoot finds it.
        CoreStandIn.addCategory(0, "categoryId=7100", "placementId=3", "name=News", "description=Daily",
                "phoneBanner=pb", "tabletBanner=tb", "menuBackground=mb", "menuWideBackground=mwb");
        CoreStandIn.addChannel(7100, "channelId=b-top", "subscribersCount=1250");
        CoreStandIn.addCategory(7100, "categoryId=7101", "name=Sport");
        CoreStandIn.addChannel(7101, "channelId=b-deep", "subscribersCount=70");

        Category news = category(CoreStandIn.getCatalogRoot(), 7100);
        assertEquals(3, news.getPlacementId());
        assertArrayEquals(new String[] {"News", "Daily", "pb", "tb", "mb", "mwb"}, new String[] {news.getName(),
                news.getDescription(), news.getPhoneBanner(), news.getTabletBanner(), news.getMenuBackground(),
                news.getMenuWideBackground()});
        // Items keep the order in which they were added: the channel b-top first, then the
        // subcategory Sport.
        assertEquals(2, news.getCount());
        assertEquals(CatalogItemType.CHANNEL, news.getItemType(0));
        assertEquals(CatalogItemType.CATEGORY, news.getItemType(1));
        CatalogItem first = news.getItem(0);
        CatalogItem second = news.getItem(1);
        assertEquals("b-top", Channel.cast(first).getChannelId());
        // Each cast gives null for the other kind, so a caller can test an item by casting it as
        // well as through getItemType.
        assertNull(Category.cast(first));
        Category sport = Category.cast(second);
        assertNull(Channel.cast(second));
        assertEquals("Sport", sport.getName());
        assertEquals(CatalogItemType.CHANNEL, sport.getItemType(0));
        assertEquals("b-deep", Channel.cast(sport.getItem(0)).getChannelId());
        // An index past the last item gives null instead of throwing.
        assertNull(news.getItem(2));

        // 1250 + 70 = 1320, rounded to two significant digits.
        assertEquals(1300, news.getRoundedSubscribersCount());
        // The channel alone has 1250, which comes out as 1200, so a trailing 50 is not rounded up.
        assertEquals(1200, channel(news, "b-top").getRoundedSubscribersCount());
        // Sport counts only its own subtree, the 70 of b-deep, which needs no rounding.
        assertEquals(70, sport.getRoundedSubscribersCount());
    }

    @Test
    public void channelGivesItsDetailsAndTheLabels() {
        CoreStandIn.addCategory(0, "categoryId=7200");
        CoreStandIn.addChannel(7200, "channelId=d-1", "avatar=av", "coverArt=ca", "name=Chef",
                "description=Cooking", "phoneBanner=pb", "tabletBanner=tb", "adsEnabled=true", "adsConfig=cfg",
                "extendedDescription=More", "url=http://s", "urlCaption=Site", "appStoreUrl=http://a",
                "appStoreUrlCaption=App");
        Channel c = channel(category(CoreStandIn.getCatalogRoot(), 7200), "d-1");
        // Every detail key given to addChannel comes back unchanged through its getter, in the
        // same order as the keys above.
        assertArrayEquals(new String[] {"av", "ca", "Chef", "Cooking", "pb", "tb", "cfg", "More", "http://s", "Site",
                "http://a", "App"}, new String[] {c.getAvatar(), c.getCoverArt(), c.getName(), c.getDescription(),
                c.getPhoneBanner(), c.getTabletBanner(), c.adsConfig(), c.extendedDescription(), c.url(),
                c.urlCaption(), c.appStoreUrl(), c.appStoreUrlCaption()});
        assertTrue(c.adsEnabled());
        assertEquals(SubscriptionStatus.NOT_SUBSCRIBED, c.getSubscriptionStatus());
        assertArrayEquals(new String[] {"Visit site", "Install", "Open"}, new String[] {
                Channel.CTA_LABEL_VISIT_SITE(), Channel.CTA_LABEL_INSTALL(), Channel.CTA_LABEL_OPEN()});
    }

    @Test
    public void subscribeAndUnsubscribeChangeStatusCountAndFireOnlyOnChange() {
        CoreStandIn.addCategory(0, "categoryId=7300");
        CoreStandIn.addChannel(7300, "channelId=s-1", "subscribersCount=41");
        Channel c = channel(category(CoreStandIn.getCatalogRoot(), 7300), "s-1");
        // A one-element array lets the anonymous listener count events, because captured locals
        // must be effectively final.
        final int[] events = {0};
        UIEventListener listener = new UIEventListener() {
            @Override
            public void onEvent() {
                events[0]++;
            }
        };
        // The listener is attached to the channel's notifier before any change, so every event is
        // counted.
        c.onSubscriptionChanged().addListener(listener);

        // A successful subscribe raises the count from 41 to 42 and fires the event once.
        assertTrue(c.subscribe());
        assertEquals(SubscriptionStatus.SUBSCRIBED, c.getSubscriptionStatus());
        assertEquals(42, c.getRoundedSubscribersCount());
        assertTrue(c.lastSubscriptionAttemptSucceded());
        assertEquals(1, events[0]);

        // A repeated subscribe is a failed attempt: it returns false, clears the last-attempt flag
        // and leaves both the count and the event tally as they were.
        assertFalse(c.subscribe());
        assertFalse(c.lastSubscriptionAttemptSucceded());
        assertEquals(42, c.getRoundedSubscribersCount());
        assertEquals(1, events[0]);

        // Unsubscribing brings the count back to 41 and fires a second event.
        assertTrue(c.unsubscribe());
        assertEquals(SubscriptionStatus.NOT_SUBSCRIBED, c.getSubscriptionStatus());
        assertEquals(41, c.getRoundedSubscribersCount());
        assertTrue(c.lastSubscriptionAttemptSucceded());
        assertEquals(2, events[0]);

        assertFalse(c.unsubscribe());
        assertFalse(c.lastSubscriptionAttemptSucceded());
        assertEquals(2, events[0]);
        // Releases the listener's native object once the test is done with it.
        listener.delete();
    }

    @Test
    public void biEventsAreWrittenAsLogLines() throws Exception {
        CoreStandIn.addCategory(0, "categoryId=7400");
        CoreStandIn.addChannel(7400, "channelId=bi-1");
        Category parent = category(CoreStandIn.getCatalogRoot(), 7400);
        Channel c = channel(parent, "bi-1");
        ChannelsBIEventsLogger bi = CoreStandIn.getBIEventsLogger();
        File file = File.createTempFile("channels-bi", ".log");
        file.deleteOnExit();
        // Adds the temp file as a log writer; removing it in finally stops later log output from
        // reaching the file even if an event call throws.
        assertTrue(Log.addWriter(file.getPath()));
        try {
            bi.SubscribeToChannel(c, parent, ChannelsUISite.TIMELINE);
            bi.UnsubscribeFromChannel(c, parent, ChannelsUISite.CATALOG);
            bi.SubscribeToChannelFromURL(c, "http://u");
            bi.ChannelImpression(c, parent, ChannelsUISite.PROFILE);
            bi.CategoryImpression(parent);
            bi.CategoryImpressionFromURL(parent, "http://v");
            bi.ChannelInvitationSent(c, parent, ChannelsUISite.CONVERSATION_MESSAGE);
            bi.ChannelDetailImpression(c, parent, ChannelsUISite.QRCODE, true);
            bi.PartnerURLOpened(c, parent, ChannelsUISite.PROMO_POST_TC);
            bi.PartnerAppInstall(c, parent, ChannelsUISite.TIMELINE_PROFILE);
        } finally {
            Log.removeWriter(file.getPath());
        }
        List<String> lines = new ArrayList<>();
        for (String l : Files.readAllLines(file.toPath())) {
            // Keeps only lines that start with Log.info and Log.bi_events_logging, and drops their
            // first five characters, which leaves the event text compared below.
            if (l.startsWith(Log.info + " " + Log.bi_events_logging + " ")) lines.add(l.substring(5));
        }
        // Events about a channel in a category name both ids; the FromURL events give a url
        // instead of the category and site, and category events name only the category.
        String on = " channel=bi-1 category=7400";
        assertArrayEquals(new String[] {"SubscribeToChannel" + on + " site=TIMELINE",
                "UnsubscribeFromChannel" + on + " site=CATALOG", "SubscribeToChannelFromURL channel=bi-1 url=http://u",
                "ChannelImpression" + on + " site=PROFILE", "CategoryImpression category=7400",
                "CategoryImpressionFromURL category=7400 url=http://v",
                "ChannelInvitationSent" + on + " site=CONVERSATION_MESSAGE",
                "ChannelDetailImpression" + on + " site=QRCODE withAd=true", "PartnerURLOpened" + on + " site=PROMO_POST_TC",
                "PartnerAppInstall" + on + " site=TIMELINE_PROFILE"}, lines.toArray(new String[0]));
    }

    @Test
    public void unknownEnumValuesThrow() {
        int thrown = 0;
        // Each call must throw IllegalArgumentException; a call that returns normally leaves the
        // tally short of 3, and any other exception fails the test.
        for (Runnable r : new Runnable[] {() -> CatalogItemType.swigToEnum(2), () -> SubscriptionStatus.swigToEnum(-1),
                () -> ChannelsUISite.swigToEnum(9)}) {
            try {
                r.run();
            } catch (IllegalArgumentException expected) {
                thrown++;
            }
        }
        assertEquals(3, thrown);
    }
}
