/*
 * Enums whose constant names are the stored values, reached through toString. The tests expect a
 * mode setter to write this name as the setting's current value, for example
 * SKY_CFG_TV_SOUND_MODE_SPORT when the sport sound mode is chosen.
 */
package com.elraro.system.define;

/**
 * Values of the picture and sound settings; each name is the value the service stores.
 */
public class SkyConfigDefs {

    public enum SKY_CFG_TV_PICTURE_MODE_ENUM_TYPE {
        SKY_CFG_TV_PICTURE_MODE_GAME,
        SKY_CFG_TV_PICTURE_MODE_SPORT
    }

    public enum SKY_CFG_TV_SOUND_MODE_ENUM_TYPE {
        SKY_CFG_TV_SOUND_MODE_SPORT,
        SKY_CFG_TV_SOUND_MODE_MUSIC
    }

    public enum SKY_CFG_TV_AI_PICTURE_MODE_ENUM_TYPE {
        SKY_CFG_TV_AI_PICTURE_MODE_STANDARD
    }

    public enum SKY_CFG_TV_AI_SOUND_MODE_ENUM_TYPE {
        SKY_CFG_TV_AI_SOUND_MODE_STANDARD
    }

    /**
     * The tip shown after a mode is set.
     */
    public enum SKY_CFG_TV_AIPQ_MODE_ENUM_TYPE {
        SKY_CFG_TV_AIPQ_MODE_STANDARD
    }
}
