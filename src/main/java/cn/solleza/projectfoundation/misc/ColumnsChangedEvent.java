package cn.solleza.projectfoundation.misc;

/**
 * Posted on every write of the subscribed columns.
 */
public class ColumnsChangedEvent {
}
