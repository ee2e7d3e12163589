/*
 * Process-wide singleton that keeps three lists in shared preferences as JSON text: navigator
 * channels, columns and search history strings. Every method reads the whole list, changes it in
 * memory and writes the whole list back, so nothing is cached between calls. setContext must run
 * before any other call, because each read and write passes the stored Context to PrefsHelper.
 * Only column writes post a ColumnsChangedEvent on the default EventBus; navigator and search
 * history writes post nothing.
 */
package cn.solleza.projectfoundation.store;

import android.content.Context;

import cn.solleza.foundation.prefs.PrefsHelper;
import cn.solleza.projectfoundation.misc.ColumnsChangedEvent;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.model.Column;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChannelStore
{
    private static ChannelStore instance;
    private Context context;

    private ChannelStore()
    {
    }

    public static synchronized ChannelStore getInstance()
    {
        if (instance == null)
        {
            instance = new ChannelStore();
        }
        return instance;
    }

    public void setContext(Context context)
    {
        this.context = context;
    }


    /**
     * Inserts the channel without checking for duplicates. With first set, it goes to index min(2,
     * size): with five navigators it lands third, with one it lands at the end, and with none it
     * becomes the only entry.
     */
    public void addNavigator(Channel channel, boolean first)
    {
        List<Channel> navigators = getNavigators();
        if (first)
            navigators.add(Math.min(2, navigators.size()), channel);
        else
            navigators.add(channel);
        String navigatorJson = new Gson().toJson(navigators);
        setNavigatorsJson(navigatorJson);
    }

    /**
     * Synchronized so that two addColumn calls cannot interleave their check and write; a column
     * whose id is already stored is ignored.
     */
    public synchronized void addColumn(Column column)
    {
        if (!containsColumn(column.getColumnId()))
        {
            List<Column> columns = getColumns();
            columns.add(column);
            String columnJson = new Gson().toJson(columns);
            setColumnsJson(columnJson);
        }
    }

    public void setNavigatorsJson(String json)
    {
        PrefsHelper.putString(context, "navigators", json);
    }

    /**
     * Deserializes a new list on each call and returns an empty one when the key is missing or
     * empty; edits to it persist only if passed back through setNavigatorsJson.
     */
    public List<Channel> getNavigators()
    {
        List<Channel> list = new ArrayList<>();
        String json = PrefsHelper.getString(context, "navigators", null);
        if (!StringUtils.isEmpty(json))
        {
            Gson gson = new Gson();
            list = gson.fromJson(json, new NavigatorListToken(this).getType());
        }
        return list;
    }

    public void setColumnsJson(String json)
    {
        PrefsHelper.putString(context, "myColumns", json);
        // Posted after every column write, including removals and writes that leave the list
        // unchanged.
        EventBus.getDefault().post(new ColumnsChangedEvent());
    }

    public List<Column> getColumns()
    {
        List<Column> list = new ArrayList<>();
        String json = PrefsHelper.getString(context, "myColumns", null);
        if (!StringUtils.isEmpty(json))
        {
            Gson gson = new Gson();
            list = gson.fromJson(json, new ColumnListToken(this).getType());
        }
        return list;
    }

    public boolean containsNavigator(String keyword)
    {
        List<Channel> navigators = getNavigators();
        if (navigators != null && !navigators.isEmpty())
        {
            for (Channel channel : navigators)
            {
                // Matches when the keyword equals either the channel id or the channel name,
                // ignoring case; the keyword must not be null once any navigator is stored.
                if (keyword.equalsIgnoreCase(channel.getChannelId()) || keyword.equalsIgnoreCase(channel.getChannelName())) return true;
            }
        }
        return false;
    }

    public List<String> getSearchHistory()
    {
        List<String> list = new ArrayList<>();
        String json = PrefsHelper.getString(context, "searchHistory", null);
        // clearSearchHistory stores an empty string, which this check turns back into an empty
        // list.
        if (StringUtils.isNotEmpty(json))
        {
            list = new Gson().fromJson(json, new SearchHistoryToken(this).getType());
        }
        return list;
    }

    public void removeNavigator(String keyword)
    {
        List<Channel> navigators = getNavigators();
        List<Channel> arrayList = new ArrayList<>();
        if (navigators != null && !navigators.isEmpty())
        {
            for (Channel navigator : navigators)
            {
                // Drops every entry whose id or name matches, ignoring case, and rewrites the list
                // even when nothing matched.
                if (!keyword.equalsIgnoreCase(navigator.getChannelId()) && !keyword.equalsIgnoreCase(navigator.getChannelName()))
                {
                    arrayList.add(navigator);
                }
            }
        }
        String navigatorJson = new Gson().toJson(arrayList);
        setNavigatorsJson(navigatorJson);
    }

    public void clearSearchHistory()
    {
        PrefsHelper.putString(context, "searchHistory", "");
    }

    public boolean containsColumn(String columnId)
    {
        List<Column> columns = getColumns();
        if (columns != null && !columns.isEmpty())
        {
            for (Column column : columns)
            {
                // Column ids are compared case-sensitively, unlike navigator matching.
                if (columnId.equals(column.getColumnId())) return true;
            }
        }
        return false;
    }

    public void removeColumn(String columnId)
    {
        List<Column> columns = getColumns();
        List<Column> arrayList = new ArrayList<>();
        if (columns != null && !columns.isEmpty())
        {
            for (Column column : columns)
            {
                if (!columnId.equals(column.getColumnId()))
                {
                    arrayList.add(column);
                }
            }
        }
        String columnJson = new Gson().toJson(arrayList);
        setColumnsJson(columnJson);
    }

    public void addSearchHistory(String keyword)
    {
        List<String> histories = getSearchHistory();
        // Keeps each keyword once, newest first: adding an existing keyword moves it to the front,
        // so adding a to [b, a] gives [a, b]. The list has no length cap.
        if (!histories.contains(keyword))
            histories.add(0, keyword);
        else
        {
            histories.remove(keyword);
            histories.add(0, keyword);
        }
        String json = new Gson().toJson(histories);
        PrefsHelper.putString(context, "searchHistory", json);
    }
}
