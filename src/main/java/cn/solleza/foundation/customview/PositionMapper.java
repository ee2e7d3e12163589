/*
 * Maps one integer position to another through a single callback method.
 */
package cn.solleza.foundation.customview;

public interface PositionMapper {
    int mapPosition(int position);
}
