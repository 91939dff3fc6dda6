package com.pelvitec.caracasfcpremium;

import android.graphics.Bitmap;

//Datos compartidos entre actividades; aquí se guarda, por ejemplo, la imagen que el usuario seleccione
public class StaticStorage {	
	public static int image_chosen=0;
	public static int song_chosen=0;
	public static int web_chosen=0;
	/**
	 * 0 means nothing pending, 1 is the offline notice and 2 is the maintenance notice. The screen
	 * that shows the notice resets it to 0.
	 */
	public static int flagNetwork=0;//guarda el estado actual de la red
	/**
	 * Bitmap handed to the zoom screen.
	 */
	public static Bitmap zoom_image=null;
	public static String xmlComplete=null;
	public static String newSelectedTitle;
	public static String newSelectedText;
	public static String newSelectedCreated;
	public static boolean youtube_toast=false;
	public static boolean IsServerUp=true;//Estado del servidor, inicializado en true
}
