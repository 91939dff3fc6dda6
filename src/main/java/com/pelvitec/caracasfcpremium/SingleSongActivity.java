/*
 * Shows the words of one chant, picked by the static int StaticStorage.song_chosen, in a fixed
 * column of TextViews, and closes itself when the back button is tapped. onCreate inflates the
 * singlesong layout, looks up a title view and 25 numbered line views, then runs sixteen separate
 * if blocks for the values 0 to 15. The block whose number matches writes the title and one lyric
 * per line view in order, and removes the rows that song does not use. The only state shared with
 * the rest of the program is song_chosen, which is read once here and never written.
 */
package com.pelvitec.caracasfcpremium;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * One screen per chosen song. It builds its whole content in onCreate and updates nothing
 * afterwards, so a different song needs a new instance of the activity.
 */
public class SingleSongActivity extends Activity {

	/**
	 * The back button from the layout. It is kept as a field, unlike the TextViews, but it is only
	 * used inside onCreate to attach GoBackListener.
	 */
	ImageButton backToSquad;
	
	
	/**
	 * setContentView has to run before any findViewById call; otherwise the lookups find no views
	 * and the later setText calls fail. Rows are filled by position: singleSong1 holds the first
	 * lyric line, singleSong2 the next, and so on. An empty string keeps a row in place as a blank
	 * gap between stanzas. View.GONE takes a row out of the layout so it uses no space.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The singlesong layout must define backToSquad, songTitle and singleSong0 through
		// singleSong24. Each id below is cast straight to its widget type.
		setContentView(R.layout.singlesong);
		
		// The cast to ImageButton assumes the layout declares backToSquad as that widget type. A
		// different type there throws ClassCastException when the screen opens.
		backToSquad = (ImageButton)findViewById(R.id.backToSquad);
		TextView songTitle = (TextView)findViewById(R.id.songTitle);
		// singleSong0 is never given lyrics. Every song starts at singleSong1, and row 0 is
		// cleared unconditionally just below.
		TextView singleSong0 = (TextView)findViewById(R.id.singleSong0);
		TextView singleSong1 = (TextView)findViewById(R.id.singleSong1);
		TextView singleSong2 = (TextView)findViewById(R.id.singleSong2);
		TextView singleSong3 = (TextView)findViewById(R.id.singleSong3);
		TextView singleSong4 = (TextView)findViewById(R.id.singleSong4);
		TextView singleSong5 = (TextView)findViewById(R.id.singleSong5);
		TextView singleSong6 = (TextView)findViewById(R.id.singleSong6);
		TextView singleSong7 = (TextView)findViewById(R.id.singleSong7);
		TextView singleSong8 = (TextView)findViewById(R.id.singleSong8);
		TextView singleSong9 = (TextView)findViewById(R.id.singleSong9);
		TextView singleSong10 = (TextView)findViewById(R.id.singleSong10);
		TextView singleSong11 = (TextView)findViewById(R.id.singleSong11);
		TextView singleSong12 = (TextView)findViewById(R.id.singleSong12);
		TextView singleSong13 = (TextView)findViewById(R.id.singleSong13);
		TextView singleSong14 = (TextView)findViewById(R.id.singleSong14);
		TextView singleSong15 = (TextView)findViewById(R.id.singleSong15);
		// singleSong17 to singleSong24 are filled only by the longer songs (values 6, 9, 11 and
		// 13). No block hides them, so for every other value they keep the text and visibility set
		// in the layout.
		TextView singleSong16 = (TextView)findViewById(R.id.singleSong16);
		TextView singleSong17 = (TextView)findViewById(R.id.singleSong17);
		TextView singleSong18 = (TextView)findViewById(R.id.singleSong18);
		TextView singleSong19 = (TextView)findViewById(R.id.singleSong19);
		TextView singleSong20 = (TextView)findViewById(R.id.singleSong20);
		TextView singleSong21 = (TextView)findViewById(R.id.singleSong21);
		TextView singleSong22 = (TextView)findViewById(R.id.singleSong22);
		TextView singleSong23 = (TextView)findViewById(R.id.singleSong23);
		TextView singleSong24 = (TextView)findViewById(R.id.singleSong24);
		
		// The listener is attached before the song text is chosen, so the back button works even
		// when song_chosen matches none of the blocks.
		backToSquad.setOnClickListener(new GoBackListener());
		
        // Row 0 is emptied whatever song is chosen. If song_chosen is outside 0 to 15, none of the
        // blocks below run and this is the only change made to the layout's default text.
        singleSong0.setText("");

        // The blocks are independent ifs, not else-if. They are still exclusive, because
        // song_chosen is not changed between the tests, so at most one block runs.
        if(StaticStorage.song_chosen==0){
			songTitle.setText("Himno del Caracas F.C.");

			singleSong1.setText("Somos del Caracas");
			
			singleSong2.setText("Vamos a Triunfar");
			
			singleSong3.setText("Sí que lo queremos");

			singleSong4.setText("Vamos a Triunfar");

			singleSong5.setText("");

			singleSong6.setText("Y Los Driblamos");

			singleSong7.setText("Y los Pasamos");

			singleSong8.setText("Hasta Lograr un Lindo Gol");

			singleSong9.setText("");

			singleSong10.setText("Los Rojos del Ávila");

			singleSong11.setText("El equipo De Todos, Campeon");

			// Rows 12 to 16 are removed for this eleven-line song. Rows 17 to 24 are left alone
			// because no block here touches them.
			singleSong12.setVisibility(View.GONE);

			singleSong13.setVisibility(View.GONE);

			singleSong14.setVisibility(View.GONE);

			singleSong15.setVisibility(View.GONE);

			singleSong16.setVisibility(View.GONE);
		}
  
		// Fourteen rows are used here, with blanks at rows 5 and 8 and row 11 separating the
		// stanzas. Rows 15 and 16 are the only ones hidden.
		if(StaticStorage.song_chosen==1){
			songTitle.setText("¿Qué te pasa avalancha?");

			singleSong1.setText("Qué te pasa avalancha,");
		
			singleSong2.setText("que te corren en todas las canchas.");
		
			singleSong3.setText("Qué te pasa aurinegro,");

			singleSong4.setText("que no llenas ni siendo primero.");

			singleSong5.setText("");

			singleSong6.setText("Ese 30 de mayo, aquel día en que se fue tu gente,");

			singleSong7.setText(" no lo olvida tu hinchada, 1 a 4 lo llevan presente.");

			singleSong8.setText("");

			singleSong9.setText("Algún día nos veremos frente a frente ¡OHHH!,");

			singleSong10.setText("que lo sepa también la impersingente ¡OHHH!");

			singleSong11.setText("");

			singleSong12.setText("Los granates y la tribu maric...");

			singleSong13.setText("Que el Cacique, nunca abandona,");

			singleSong14.setText("Que a esta hinchada, le sobran bo…");

			// Hiding only rows 15 and 16 is enough, because this song fills every row up to 14.
			singleSong15.setVisibility(View.GONE);

			singleSong16.setVisibility(View.GONE);
		}
		
		// This song fills rows 1 to 12 with a single stanza break at row 6. Rows 13 to 16 are then
		// removed.
		if(StaticStorage.song_chosen==2){
			songTitle.setText("Vamos rojo deja todo");
			
			singleSong1.setText("Vamos Rojo deja todo que la fiesta va empezar,");
			
			singleSong2.setText("con los bombos, las banderas ya se prende el Carnaval.");

			singleSong3.setText("Gente que va corriendo de cada esquina vienen a verte,");

			singleSong4.setText("empezó la fiesta,");

			singleSong5.setText("¡Vamos Rojo (...) que CARACAS SE RESPETA!");

			singleSong6.setText("");

			singleSong7.setText("Ya son más de 20 años de aliento sin igual,");

			singleSong8.setText("de local o visitante esta barra al frente va,");

			singleSong9.setText("cuando nos ven llegar se (...) del miedo");

			singleSong10.setText("ni con los pacos nos van a parar,");

			singleSong11.setText("si ustedes se rebotan los vamos a des(...),");

			singleSong12.setText("la barra del Caracas un SENTIMIENTO POPULAR.");

			// Together with the rows filled above, these four GONE calls make sure every row from
			// 1 to 16 is either given text or hidden, so no leftover layout text appears between
			// the lyrics and the hidden rows.
			singleSong13.setVisibility(View.GONE);

			singleSong14.setVisibility(View.GONE);

			singleSong15.setVisibility(View.GONE);

			singleSong16.setVisibility(View.GONE);
		}
		
		// Ten lines, with one blank at row 5. The block hides rows 11 to 16, the same range that
		// song 4 hides.
		if(StaticStorage.song_chosen==3){
			songTitle.setText("Sentimiento Popular");

			singleSong1.setText("De los barrios de Caracas llego la hinchada más popular,");
			
			singleSong2.setText("la barra con más aguante siempre prende el carnaval.");

			singleSong3.setText("Todos los hinchas unidos por el equipo vamo' alentar,");
			
			singleSong4.setText("la vida por los colores UN SENTIMIENTO POPULAR.");
			
			singleSong5.setText("");

			singleSong6.setText("Rojo vamo' échale (...),");
			
			singleSong7.setText("Rojo tienes que ganar.");
			
			singleSong8.setText("Rojo vamo' échale (...),");
			
			singleSong9.setText("Rojo la vuelta quiero dar.");
			
			singleSong10.setText("Sí señores la hinchada va a donde sea.");

			singleSong11.setVisibility(View.GONE);

			singleSong12.setVisibility(View.GONE);

			singleSong13.setVisibility(View.GONE);

			singleSong14.setVisibility(View.GONE);

			singleSong15.setVisibility(View.GONE);

			singleSong16.setVisibility(View.GONE);
		}
		
		// The structure matches song 3: ten rows used, row 6 left blank, and rows 11 to 16 set to
		// GONE.
		if(StaticStorage.song_chosen==4){
			songTitle.setText("Carnaval");

			singleSong1.setText("Sí señor al rojo cada vez lo quiero más,");
			
			singleSong2.setText("por eso le sigo a donde va,");

			singleSong3.setText("en mi vida es lo que más quiero es un sentimiento,");
			
			singleSong4.setText("sí señor esta barra roja va a alentar 90 minutos y mucho más,");
			
			singleSong5.setText("esta hinchada es la que te sigue la que está siempre...");
			
			singleSong6.setText("");

			singleSong7.setText("¡¡OHHHHH!! hay que ganar que esta barra es un carnaval,");
			
			singleSong8.setText("la que siempre te está alentando,");

			singleSong9.setText("¡OHHHHAHH! hay que ganar que la vuelta yo quiero dar");
			
			singleSong10.setText("en las buenas y en las malas estamos.");

			singleSong11.setVisibility(View.GONE);

			singleSong12.setVisibility(View.GONE);

			singleSong13.setVisibility(View.GONE);

			singleSong14.setVisibility(View.GONE);

			singleSong15.setVisibility(View.GONE);

			singleSong16.setVisibility(View.GONE);
		}
		
		// This song uses rows 1 to 9, with row 5 as the stanza gap. Its block hides seven rows, 10
		// through 16.
		if(StaticStorage.song_chosen==5){
			songTitle.setText("Rojo querido");

			singleSong1.setText("Rojo, rojo querido,");
		
			singleSong2.setText("volveremos a estar contigo");

			singleSong3.setText("te alentaremos de corazón,");
		
			singleSong4.setText("esta es tu hinchada que te quiere ver campeón.");
			
			singleSong5.setText("");
			
			singleSong6.setText("No me importa lo que digan,");

			singleSong7.setText("lo que digan los demás");

			singleSong8.setText("al Caracas yo lo quiero");

			singleSong9.setText("cada vez lo quiero más.");

			// Worked count: 9 rows filled plus 7 rows hidden covers all 16 rows of the base range.
			// If a line is added at row 10, the matching GONE call must be deleted, or the new
			// text stays invisible.
			singleSong10.setVisibility(View.GONE);

			singleSong11.setVisibility(View.GONE);

			singleSong12.setVisibility(View.GONE);

			singleSong13.setVisibility(View.GONE);

			singleSong14.setVisibility(View.GONE);

			singleSong15.setVisibility(View.GONE);

			singleSong16.setVisibility(View.GONE);
		}
		
		// Song 6 fills all sixteen base rows and continues into rows 17 to 20. It hides nothing.
		if(StaticStorage.song_chosen==6){
			songTitle.setText("Vamos muchachos de la barra");

			singleSong1.setText("Vamos muchachos de la barra,");
			
			singleSong2.setText("todos unidos estaremos");

			singleSong3.setText("y como siempre daremos");
			
			singleSong4.setText("un grito de corazón.");
			
			singleSong5.setText("¡Dale Campeón! ¡Dale Campeón! ¡HE!");
			
			singleSong6.setText("");

			singleSong7.setText("Aunque nos lleven la contra todos los cuadros demás,");
			
			singleSong8.setText("será siempre el Caracas el campeón profesional.");

			singleSong9.setText("¡Dale campeón, dale campeón! ¡HE!");
			
			singleSong10.setText("");

			singleSong11.setText("1..2…3 Caracas otra vez,");
			
			singleSong12.setText("1..2…3 Caracas otra vez.");

			singleSong13.setText("");
			
			singleSong14.setText("Vamos muchachos del barra,");

			singleSong15.setText("que tenemos que alentar al campeón de Venezuela,");
			
			singleSong16.setText("que la vuelta vamo´ a dar, vamo´ a dar ¡HEE!");

			singleSong17.setText("Aunque sea toda la vida");
			// For rows 17 and above, each setText is followed by setVisibility(View.VISIBLE). This
			// makes the row show even if the layout starts it hidden or collapsed. A new long song
			// that writes rows 17 to 24 needs the same pair of calls.
			singleSong17.setVisibility(View.VISIBLE);

			singleSong18.setText("y contra el viento y el mar,");
			singleSong18.setVisibility(View.VISIBLE);

			singleSong19.setText("yo sí soy uno del rojo, caraquista de verdad.");
			singleSong19.setVisibility(View.VISIBLE);

			singleSong20.setText("¡Dale campeón! ¡Dale campeón! ¡HE!");
			singleSong20.setVisibility(View.VISIBLE);
		}
		
		// Song 7 fills rows 1 to 15, with rows 5 and 11 blank. Only row 16 is hidden.
		if(StaticStorage.song_chosen==7){
			songTitle.setText("Ya todo lo dejé");

			singleSong1.setText("Ya todo lo dejé, al rojo vengo a ver,");
			
			singleSong2.setText("la hinchada va alentar,");

			singleSong3.setText("al rojo yo lo sigo estando bien o estando mal,");
			
			singleSong4.setText("al rojo yo lo sigo estando bien o estando mal.");
			
			singleSong5.setText("");
			
			singleSong6.setText("No importa dónde esté,");

			singleSong7.setText("siempre lo seguiré,");

			singleSong8.setText("a donde vaya voy,");

			singleSong9.setText("te quiero ver campeón me lo pide el corazón,");
		
			singleSong10.setText("te quiero ver campeón me lo pide el corazón.");

			singleSong11.setText("");
			
			singleSong12.setText("La barra te alienta tienes que ganar,");
			
			singleSong13.setText("regálame otra estrella, la vuelta quiero dar,");
			
			singleSong14.setText("pido a los jugadores que la vida deben dejar,");
			
			singleSong15.setText("por estos colores que cada día yo quiero más...");

			singleSong16.setVisibility(View.GONE);
		}
		
		// Song 8 fills exactly rows 1 to 16, including several blanks. It neither hides rows nor
		// touches any row past 16.
		if(StaticStorage.song_chosen==8){
			songTitle.setText("Hoy he vuelto a la cancha");

			singleSong1.setText("Hoy he vuelto a la cancha después de tanto tiempo,");

			singleSong2.setText("hoy nuestros jugadores van a poner el pecho.");
		
			singleSong3.setText("");

			singleSong4.setText("Y ya llegó tu barra,");

			singleSong5.setText("la que grita, la que canta");
		
			singleSong6.setText("la que toma birra y fuma (…)");

			singleSong7.setText("en todas partes soy borracho y atorrante");

			singleSong8.setText("esta barra roja ¡sí tiene aguante!");

			singleSong9.setText("");

			singleSong10.setText("Vamos, vamos, Caracas regálame otra estrella,");

			singleSong11.setText("");

			singleSong12.setText("La barra te alienta tienes que ganar,");

			singleSong13.setText("regálame otra estrella, la vuelta quiero dar,");

			singleSong14.setText("que aunque ganes o pierdas");

			singleSong15.setText("yo a ti te sigo igual.");

			// Because this is row 16 and nothing after it is set, rows 17 to 24 show whatever the
			// layout holds for them.
			singleSong16.setText("¡Y dale, dale, rojo, dale, dale rojo!");
		}
		
		// Song 9 is the second-longest entry. It writes rows 1 to 23, and row 24 is left as the
		// layout defines it.
		if(StaticStorage.song_chosen==9){
			songTitle.setText("El Matador/Cómo no te voy a querer");

			singleSong1.setText("Me dicen el matador yo soy del ‘rojo’");
			
			singleSong2.setText("y a todos los (…) yo me los (…).");

			singleSong3.setText("Al Caracas lo quiero y lo llevo en el corazón,");
			
			singleSong4.setText("por eso esta temporada va salir campeón.");
			
			singleSong5.setText("");
			
			singleSong6.setText("¡Dale, dale roooo! x4");
			
			// Row 7 carries a note telling the reader to repeat from the first stanza. It is plain
			// text, and the code does not repeat any rows.
			singleSong7.setText("(Se repite desde la primera estrofa)");
			
			singleSong8.setText("");

			singleSong9.setText("Cómo no te voy a querer");

			singleSong10.setText("si eres el “rojo” de mis amores,");

			singleSong11.setText("si eres el mejor de los mejores,");

			singleSong12.setText("por eso siempre te vengo a ver.");

			singleSong13.setText("Cómo no te voy a adorar");

			singleSong14.setText("si por las noches contigo sueño,");

			singleSong15.setText("si de este campo me siento dueño.");

			singleSong16.setText("Me hace feliz... verte ganar");

			// From here to row 23, each extra row is written and then forced visible, following
			// the same pattern as song 6.
			singleSong17.setText("y matar al (...)");
			singleSong17.setVisibility(View.VISIBLE);

			singleSong18.setText("Vamos los rojos no falles a tu hinchada,");
			singleSong18.setVisibility(View.VISIBLE);

			singleSong19.setText("que está contigo en las buenas y en las malas");
			singleSong19.setVisibility(View.VISIBLE);

			singleSong20.setText("rojo con negro colores de la vida");
			singleSong20.setVisibility(View.VISIBLE);

			singleSong21.setText("los (…) también son las gallinas");
			singleSong21.setVisibility(View.VISIBLE);

			singleSong22.setText("yo soy así, al rojo yo lo quiero");
			singleSong22.setVisibility(View.VISIBLE);

			singleSong23.setText("Y los (…) nos ma(…) bien el h(…).”");
			singleSong23.setVisibility(View.VISIBLE);
		}
		
		// Thirteen rows, with blanks at rows 3, 6 and 9 dividing the short stanzas. Rows 14 to 16
		// are removed.
		if(StaticStorage.song_chosen==10){
			songTitle.setText("Pronto llegará");

			singleSong1.setText("Pronto llegará el día de tu muerte,");

			singleSong2.setText("hijo eterno tachirense seguro que tu muerte llegará…");
		
			singleSong3.setText("");

			singleSong4.setText("El cacique e' Venezuela ya llegó,");

			singleSong5.setText("o en carretera mando yo.");

			singleSong6.setText("");

			singleSong7.setText("La Avalancha con las piedras siempre está,");

			singleSong8.setText("esa barra a los co(...) nunca va.");

			singleSong9.setText("");

			singleSong10.setText("Tu mentira ni la prensa se creyó,");

			singleSong11.setText("así que gocho ya no mientas más,");

			singleSong12.setText("y eso que dice la gente es realidad:");

			singleSong13.setText("te aseguro que tu muerte llegará, ¡Ya lo verás!");
			
			// Hiding starts at 14 because row 13 is the last line written above.
			singleSong14.setVisibility(View.GONE);

			singleSong15.setVisibility(View.GONE);

			singleSong16.setVisibility(View.GONE);
		}
		
		// Song 11 runs to row 22 and has stanza gaps at rows 4, 7, 12, 16 and 20. Rows 23 and 24
		// are not touched.
		if(StaticStorage.song_chosen==11){
			songTitle.setText("Cara dura");

			singleSong1.setText("Soy un cara dura, no tengo perdón,");

			singleSong2.setText("yo vendería hasta mi madre");
		
			singleSong3.setText("por ver al “rojo” salir campeón (Bis)");

			singleSong4.setText("");

			singleSong5.setText("oooeeeee, ooeeee, oeeee, oeeee,");

			singleSong6.setText("hermano pásame un trago y cantémosla otra vez (Bis)");

			singleSong7.setText("");

			singleSong8.setText("Ya llegó la barra, la más radical,");

			singleSong9.setText("que llena toda la grada y hasta la tribuna principal.");
		
			singleSong10.setText("Son nuestras canciones, lo fundamental,");

			singleSong11.setText("qué linda la muchachada pegando gritos en la popular.");

			singleSong12.setText("");

			singleSong13.setText("No quiero consejos, no quiero aprender,");

			singleSong14.setText("que aprendan los mismos locos");

			singleSong15.setText("que siempre a ti te venimo’ a ver.");

			singleSong16.setText("");

			singleSong17.setText("Que la canten todos, la misma canción,");
			singleSong17.setVisibility(View.VISIBLE);

			singleSong18.setText("¡que la canten los pasteleros");
			singleSong18.setVisibility(View.VISIBLE);

			singleSong19.setText(" a los que le falta corazón!");
			singleSong19.setVisibility(View.VISIBLE);

			// Even the blank row 20 is made VISIBLE. It then acts as a stanza gap instead of
			// depending on whatever visibility the layout gives it.
			singleSong20.setText("");
			singleSong20.setVisibility(View.VISIBLE);

			singleSong21.setText("Oeeeee, ooeeee, ooeeee, oeeee,");
			singleSong21.setVisibility(View.VISIBLE);

			singleSong22.setText("hermano pásame un trago y cantémosla otra vez” (Bis).");
			singleSong22.setVisibility(View.VISIBLE);
		}
		
		// This is the shortest song: the title plus four lines. Everything from row 5 to row 16 is
		// hidden, twelve GONE calls in all.
		if(StaticStorage.song_chosen==12){
			songTitle.setText("¿Qué es lo que dice la gente?");

			singleSong1.setText("Qué es lo que dice la gente,");

			singleSong2.setText("que somos borrachos, vagos, delincuentes,");
		
			singleSong3.setText("no le paro b(…). yo soy del Caracas");

			singleSong4.setText("y al “rojo” lo quiero.");

			// Worked example for value 12: the screen shows songTitle, then rows 1 to 4, while
			// rows 5 to 16 take no space. Rows 17 to 24 keep their layout state because this block
			// does not touch them.
			singleSong5.setVisibility(View.GONE);

			singleSong6.setVisibility(View.GONE);

			singleSong7.setVisibility(View.GONE);

			singleSong8.setVisibility(View.GONE);

			singleSong9.setVisibility(View.GONE);

			singleSong10.setVisibility(View.GONE);

			singleSong11.setVisibility(View.GONE);

			singleSong12.setVisibility(View.GONE);

			singleSong13.setVisibility(View.GONE);

			singleSong14.setVisibility(View.GONE);

			singleSong15.setVisibility(View.GONE);

			singleSong16.setVisibility(View.GONE);
		}
		
		// Song 13 is the only one that fills every numbered row from 1 to 24. Its repeated
		// "(Coro)" rows mark chorus positions as text instead of repeating the chorus lines.
		if(StaticStorage.song_chosen==13){
			songTitle.setText("¡Dale Roo! (Estrofas)");

			singleSong1.setText("Hoy es el día de la alegría,");

			singleSong2.setText("desde Propatria hasta la Urbina.");
		
			singleSong3.setText("");

			singleSong4.setText("(Coro)");

			singleSong5.setText("¡Dalee roo, dale roo, dale roo,");

			singleSong6.setText("dale roo, dale roo, dale rooo!” (Bis)");

			singleSong7.setText("");

			singleSong8.setText("Pasan los años, pasan los días");

			singleSong9.setText("soy del Caracas toda la vida. ");

			singleSong10.setText("");

			singleSong11.setText("(Coro)");

			singleSong12.setText("");

			singleSong13.setText("Que venga Santos, que venga Boca,");

			singleSong14.setText("Libertadores a mí me toca. ");
		
			singleSong15.setText("");

			singleSong16.setText("(Coro)");

			// A blank row in the extended range is still made VISIBLE, so the gap before the next
			// stanza appears.
			singleSong17.setText("");
			singleSong17.setVisibility(View.VISIBLE);
			
			singleSong18.setText("Y con cerveza y con sangría,");
			singleSong18.setVisibility(View.VISIBLE);

			singleSong19.setText("co(…) gochos y policias!");
			singleSong19.setVisibility(View.VISIBLE);

			singleSong20.setText("");
			singleSong20.setVisibility(View.VISIBLE);

			singleSong21.setText("(Coro)");
			singleSong21.setVisibility(View.VISIBLE);

			singleSong22.setText("");
			singleSong22.setVisibility(View.VISIBLE);

			singleSong23.setText("Y la gallina para el sancocho,");
			singleSong23.setVisibility(View.VISIBLE);

			singleSong24.setText("pa´ que nos digan los mata gochos. ");
			singleSong24.setVisibility(View.VISIBLE);
		}
		
		// Nine rows are used here, with one blank at row 5. Rows 10 to 16 are removed, the same
		// range song 5 removes.
		if(StaticStorage.song_chosen==14){
			songTitle.setText("La barra del rojo ya llegó");

			singleSong1.setText("La barra del rojo ya llegó para alentar");

			singleSong2.setText("y en la grada la fiesta va comenzar,");

			singleSong3.setText("no le paro b…. yo soy del Caracas");

			singleSong4.setText("no hay otra igual.");

			singleSong5.setText("");

			singleSong6.setText("Gocho, Carabobo y Anzoategu...");
		
			singleSong7.setText("Los quiero ver, ");

			singleSong8.setText("en un combate con el “Rojo” alguna vez,");

			singleSong9.setText("pero sin correr.");

			singleSong10.setVisibility(View.GONE);

			singleSong11.setVisibility(View.GONE);

			singleSong12.setVisibility(View.GONE);
			
			singleSong13.setVisibility(View.GONE);

			singleSong14.setVisibility(View.GONE);

			singleSong15.setVisibility(View.GONE);

			singleSong16.setVisibility(View.GONE);

		}
		
		// Thirteen rows are used with a single blank at row 8. Rows 14 to 16 are hidden.
		if(StaticStorage.song_chosen==15){
			songTitle.setText("Ponle hue(…) Caracas");

			singleSong1.setText("Pensé en verte este domingo,");

			singleSong2.setText("pensé en venirte a apoyar.");

			singleSong3.setText("Y es que esta banda de los demonios");

			singleSong4.setText("siempre te apoya a donde tú vas;");

			singleSong5.setText("aquí me ves estoy por ti,");

			singleSong6.setText("aquí estoy cantando como un loco");

			singleSong7.setText("y no sé qué más pedir.");

			singleSong8.setText("");

			singleSong9.setText("Pensé que Dios también es ROJO,");

			singleSong10.setText("pensé en verte este domingo");

			singleSong11.setText("y todo a un lado dejeee");

			singleSong12.setText("¡Así que ponle HUE(…) CARACAS,");

			singleSong13.setText("SEREMOS CAMPEONES OTRA VEZ!");

			// These three GONE calls close the last song block. Anything not matched above keeps
			// the layout's content as it is.
			singleSong14.setVisibility(View.GONE);

			singleSong15.setVisibility(View.GONE);

			singleSong16.setVisibility(View.GONE);
		}		
	}

	/**
	 * An inner, non-static class, so finish() acts on the enclosing activity instance. One
	 * instance is created in onCreate for the back button.
	 */
	class GoBackListener implements View.OnClickListener{
		@Override
		public void onClick(View v){
			// Ends this activity so the user returns to the screen below it on the back stack. No
			// result is set and nothing is saved before it closes.
			finish();
		}
	}
	
}
