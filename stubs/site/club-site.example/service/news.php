<?xml version="1.0" encoding="UTF-8"?>
<results status="ok">
<New>
<title>Triunfo en el clásico capitalino</title>
<introtext>&lt;p&gt;El equipo ganó 2 a 0 en el estadio.&lt;/p&gt;&lt;p&gt;La próxima fecha&amp;nbsp;se juega en casa.&lt;/p&gt;</introtext>
<created>2012-04-15 20:30:00</created>
</New>
<New>
<title>Video: los goles de la jornada</title>
<introtext>&lt;p&gt;Mira los goles.&lt;/p&gt;</introtext>
<created>2012-04-14 18:00:00</created>
</New>
<New>
<title>Convocatoria para el partido del domingo</title>
<introtext><p>El técnico llamó a <strong>22 jugadores</strong>.</p></introtext>
<created>2012-04-13 10:15:00</created>
</New>
<New>
<title>Entradas a la venta</title>
<introtext>&lt;p&gt;Compra tus entradas en la taquilla &amp; en línea.&lt;/p&gt;</introtext>
<created>2012-04-12 09:00:00</created>
</New>
</results>
