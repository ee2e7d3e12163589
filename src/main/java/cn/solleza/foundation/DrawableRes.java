package cn.solleza.foundation;

public final class DrawableRes {

    /**
     * Literal int ids for drawable resources such as the button, launcher icon, card backgrounds,
     * dialog window and progress mask.
     */
    public static final int button = 2130837514;
    public static final int ic_launcher = 2130837556;
    public static final int material_card = 2130837602;
    public static final int material_card_nos = 2130837603;
    public static final int material_card_nos_pressed = 2130837604;
    public static final int material_dialog_window = 2130837605;
    public static final int progress_mask = 2130837608;
}
