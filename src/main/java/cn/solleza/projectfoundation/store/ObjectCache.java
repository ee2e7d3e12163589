/*
 * Process-wide in-memory map from id to ContentBundle, with no eviction and no persistence;
 * entries last until the process ends, and the map itself is not synchronized.
 */
package cn.solleza.projectfoundation.store;

import cn.solleza.projectfoundation.model.ContentBundle;

import java.util.HashMap;
import java.util.Map;

public class ObjectCache
{
    private static ObjectCache instance;
    private Map<String, ContentBundle> objects = new HashMap<>();

    private ObjectCache()
    {
    }

    public static synchronized ObjectCache getInstance()
    {
        if (instance == null)
        {
            instance = new ObjectCache();
        }
        return instance;
    }

    public ContentBundle get(String id)
    {
        return objects.get(id);
    }

    public void put(String id, ContentBundle contentBundle)
    {
        objects.put(id, contentBundle);
    }

    /**
     * Unlike a null check on get, this tells a stored null bundle apart from a missing id.
     */
    public boolean contains(String id)
    {
        return objects.containsKey(id);
    }
}
