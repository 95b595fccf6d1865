/*
 * Runs a ten-question multiple-choice quiz on proverbs and shows a banner ad above it. Questions,
 * the three option texts and the answer key are parallel arrays indexed by question. The OK button
 * calls atualizaPerguntas, which loads the next question and increments numeroPergunta. The radio
 * listener records the chosen option at numeroPergunta - 1. Once every question has been shown, OK
 * disables the options and calls confereResultado, which counts the matches with listaGabarito and
 * passes the count to alertaResultado for a dialog.
 */
package com.fennoria.learnproverbs.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fennoria.learnproverbs.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tools99Fragment extends Fragment {

        private AdView adView;
        InterstitialAd interstitialAd;
        private TextView textoPergunta;
        private RadioGroup radioGroup;
        /**
         * Their texts are replaced from OpcaoA, OpcaoB and OpcaoC for each question.
         */
        private RadioButton opcaoA, opcaoB, opcaoC;
        private Button botaoOk;


        /**
         * Entry i pairs with OpcaoA[i], OpcaoB[i], OpcaoC[i] and listaGabarito[i]. Its length sets
         * how many questions are asked and the size of listaRespostas.
         */
        String[] Perguntas = {"1 - Offering a low\u00a0salary\u00a0will not attract\u00a0skilled\u00a0employees. _____________________________",
                "2 - Somebody who spends time with\u00a0undesirable\u00a0people will be regarded as one of them. ._________________________________",
                "3 -  Boasting\u00a0and\u00a0loud\u00a0talk\u00a0should not be mistaken for the\u00a0work\u00a0that produces real\u00a0achievements;\u00a0bravado\u00a0is no proof of action. \u00a0  ____________________________________________",
                "4 - Bad news circulates quickly because people like to\u00a0gossip.  _______________________________' ",
                "5 - A\u00a0retort\u00a0to a negative accusation, implying that the accuser shares the fault. _______________________________________________",
                "6 - Having started something, one must see it through to its end, rather than stopping short; one must \u201cgo the whole hog\u201d.\u00a0_______________________________________________",
                "7 - Progress through life is characterized by change._______________________________________________",
                "8 - Statistics\u00a0can be\u00a0manipulated\u00a0to support any\u00a0conclusion.  _______________________________________________",
                "9 - Things said under the influence of\u00a0alcohol\u00a0reveal true beliefs not expressed when sober._______________________________________________",
                "10 - Someone can\u00a0identify\u00a0a subject by observing its habitual\u00a0characteristics._______________________________________________"};


        /**
         * Choosing this option stores 1 for the question.
         */
        String[] OpcaoA = {"idle\u00a0hands\u00a0are\u00a0the\u00a0devil's\u00a0workshop",
                "if\u00a0wishes\u00a0were\u00a0horses,\u00a0beggars\u00a0would\u00a0ride",
                "it\u00a0takes\u00a0one\u00a0to\u00a0know\u00a0one",
                "idle\u00a0hands\u00a0are\u00a0the\u00a0devil's\u00a0workshop",
                "it\u00a0takes\u00a0one\u00a0to\u00a0know\u00a0one ",
                "in\u00a0for\u00a0a\u00a0penny,\u00a0in\u00a0for\u00a0a\u00a0pound",
                "if\u00a0you\u00a0want\u00a0a\u00a0thing\u00a0done\u00a0well,\u00a0do\u00a0it\u00a0yourself",
                "if\u00a0you\u00a0find\u00a0yourself\u00a0in\u00a0a\u00a0hole,\u00a0the\u00a0first\u00a0thing\u00a0to\u00a0do\u00a0is\u00a0stop\u00a0digging",
                "it\u00a0ain't\u00a0the\u00a0meat,\u00a0it's\u00a0the\u00a0motion",
                "if\u00a0it\u00a0looks\u00a0like\u00a0a\u00a0duck,\u00a0swims\u00a0like\u00a0a\u00a0duck,\u00a0and\u00a0quacks\u00a0like\u00a0a\u00a0duck,\u00a0then\u00a0it\u00a0probably\u00a0is\u00a0a\u00a0duck"};

        /**
         * Choosing this option stores 2 for the question.
         */
        String[] OpcaoB = {"if you pay bananas, you get monkeys",
                "if\u00a0there's\u00a0grass\u00a0on\u00a0the\u00a0pitch,\u00a0play\u00a0ball",
                "it's\u00a0not\u00a0the\u00a0whistle\u00a0that\u00a0pulls\u00a0the\u00a0train",
                "ill\u00a0news\u00a0spreads\u00a0apace",
                "in\u00a0unity,\u00a0there\u00a0is\u00a0strength",
                "in\u00a0unity,\u00a0there\u00a0is\u00a0strength",
                "it\u00a0takes\u00a0all\u00a0kinds\u00a0to\u00a0make\u00a0a\u00a0world",
                "it\u00a0ain't\u00a0over\u00a0'til\u00a0the\u00a0fat\u00a0lady\u00a0sings",
                "in\u00a0wine,\u00a0there\u00a0is\u00a0truth",
                "idle\u00a0hands\u00a0are\u00a0the\u00a0devil's\u00a0workshop "};

        /**
         * Choosing this option stores 3 for the question.
         */
        String[] OpcaoC = {"ignorance\u00a0is\u00a0bliss ",
                "if\u00a0you\u00a0fly\u00a0with\u00a0the\u00a0crows,\u00a0you\u00a0get\u00a0shot\u00a0with\u00a0the\u00a0crows.",
                "in\u00a0the\u00a0land\u00a0of\u00a0the\u00a0blind,\u00a0the\u00a0one-eyed\u00a0man\u00a0is\u00a0king",
                "ignorance\u00a0is\u00a0bliss",
                "if\u00a0you\u00a0torture\u00a0the\u00a0data\u00a0long\u00a0enough,\u00a0it\u00a0will\u00a0confess\u00a0to\u00a0anything",
                "if\u00a0you\u00a0want\u00a0a\u00a0thing\u00a0done\u00a0well,\u00a0do\u00a0it\u00a0yourself",
                "it's\u00a0a\u00a0long\u00a0road\u00a0that\u00a0has\u00a0no\u00a0turning",
                "if\u00a0you\u00a0torture\u00a0the\u00a0data\u00a0long\u00a0enough,\u00a0it\u00a0will\u00a0confess\u00a0to\u00a0anything ",
                "if\u00a0you\u00a0lie\u00a0down\u00a0with\u00a0dogs,\u00a0you\u00a0get\u00a0up\u00a0with\u00a0fleas ",
                "in\u00a0unity,\u00a0there\u00a0is\u00a0strength"};


        /**
         * Holds the chosen option per question as 1, 2 or 3. Entries start at 0, the int default,
         * and 0 never equals a key.
         */
        int[] listaRespostas = new int[Perguntas.length];
        /**
         * The expected option per question, using the same 1 to 3 numbering. For example, question
         * 1 expects 2, so only OpcaoB[0] scores. confereResultado reads it in step with
         * listaRespostas, so it needs at least as many entries.
         */
        int[] listaGabarito = {2, 3, 2, 2, 1, 1, 3, 3, 2, 1};
        /**
         * Match count shown in the result dialog.
         */
        int respostasCorretas = 0;
        /**
         * Number of questions loaded so far, which is also the one-based number of the question on
         * screen. It is 0 before the first load and reaches Perguntas.length after the last.
         */
        int numeroPergunta = 0;


        public Tools99Fragment() {

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View v = inflater.inflate(R.layout.fragment_tools99, container, false);

            // Banner ad
            adView = new AdView(getActivity());
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdSize(AdSize.SMART_BANNER);
            // Add the banner to the layout that holds it
            LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
            // The inflated layout must hold a LinearLayout with id layout_admob, or the cast
            // fails.
            layout.addView(adView);

            AdRequest adRequest =
                    new AdRequest.Builder().build();

            // Loading adView with ad request.
            adView.loadAd(adRequest);


            // Binding UI components
            textoPergunta = (TextView) v.findViewById(R.id.campoTexto);
            opcaoA = (RadioButton) v.findViewById(R.id.opcaoA);
            opcaoB = (RadioButton) v.findViewById(R.id.opcaoB);
            opcaoC = (RadioButton) v.findViewById(R.id.opcaoC);
            radioGroup = (RadioGroup) v.findViewById(R.id.grupoRadio);
            botaoOk = (Button) v.findViewById(R.id.botaoOk);
            // Disabled so that a question cannot be passed without choosing an option. The radio
            // listener enables it.
            botaoOk.setEnabled(false);
            botaoOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    atualizaPerguntas(v);

                }
            });


            // A view rebuilt on this same fragment steps back one, so the question that was on
            // screen, or the last one once scored, is asked again.
            if (numeroPergunta > 0) {
                numeroPergunta--;
            }
            // Loads the question at index numeroPergunta, which is the first one on a fresh
            // fragment. The radio listener is attached only afterwards, so the clearCheck inside
            // this call reaches no listener.
            atualizaPerguntas(botaoOk);


            // atualizaPerguntas increments numeroPergunta before the user chooses, so
            // numeroPergunta - 1 indexes the question on screen. For example, with question 3
            // shown, numeroPergunta is 3 and the answer goes to listaRespostas[2].
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.opcaoA:
                            Log.d("s", "Opcao n1");
                            listaRespostas[numeroPergunta - 1] = 1;

                            break;
                        case R.id.opcaoB:
                            Log.d("s", "Opcao n2!");
                            listaRespostas[numeroPergunta - 1] = 2;

                            break;
                        case R.id.opcaoC:
                            Log.d("s", "Opcao n3!");
                            listaRespostas[numeroPergunta - 1] = 3;

                            break;
                        default:
                            // Selection cleared: keep the button disabled until an option is chosen
                            return;
                    }

                    // Reached only for one of the three options, after the answer is stored.
                    botaoOk.setEnabled(true);
                }
            });

            return v;
        }

        /**
         * Either ends the quiz or shows the next question, depending on how many questions have
         * been loaded.
         */
        public void atualizaPerguntas(View v) {


            // True when OK is pressed on question 10, because loading it left numeroPergunta at
            // 10.
            if (numeroPergunta == Perguntas.length) {
                // With the options disabled, no later selection can re-enable OK, so this view
                // scores the quiz once.
                opcaoA.setEnabled(false);
                opcaoB.setEnabled(false);
                opcaoC.setEnabled(false);
                // The option still checked makes the listener store the same answer again at index
                // 9 and enable OK. The disabling in confereResultado undoes that.
                radioGroup.clearCheck();
                confereResultado();




            } else {

                // Before the increment, numeroPergunta is the zero-based index of the question
                // being loaded.
                textoPergunta.setText(Perguntas[numeroPergunta]);
                opcaoA.setText(OpcaoA[numeroPergunta]);
                opcaoB.setText(OpcaoB[numeroPergunta]);
                opcaoC.setText(OpcaoC[numeroPergunta]);
                // Now equals the one-based number of the question on screen, which the radio
                // listener relies on.
                numeroPergunta++;

                // clearCheck fires the change listener with the unchecked option, which enables
                // the button, then with -1, which returns through the default branch. The OK
                // button is therefore disabled after it, until a new option is chosen.
                radioGroup.clearCheck();
                botaoOk.setEnabled(false);


            }
        }

        /**
         * Walks listaRespostas in order with j kept in step as the index into listaGabarito,
         * counting equal pairs. For example, if every key is matched except question 10, the count
         * is 9.
         */
        public void confereResultado() {

            // Confere número de respostas corretas


            int j = 0;
            // Counted afresh each time the quiz is scored.
            respostasCorretas = 0;
            for (int i : listaRespostas) {
                System.out.println(i);


                // An entry still at 0 can never match, since every key is 1, 2 or 3.
                if (i == listaGabarito[j]) { // Resposta correta, incrementa o número respostas corretas;
                    respostasCorretas++;
                    System.out.println("Resposta Correta!!!");

                } else {
                    System.out.println("Resposta Errada!!!");
                }

                j++;

            }

            // Chama um popUp com o resultado
            alertaResultado(botaoOk);
            // Keeps OK off after scoring, including the enable caused by clearCheck in
            // atualizaPerguntas.
            botaoOk.setEnabled(false);
        }

        /**
         * Must run after respostasCorretas has been counted. The total of 10 is written into the
         * text to match the ten entries of Perguntas.
         */
        public void alertaResultado(View v) {


            // Only a title and a message are set; no buttons are added.
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle("Result");
            alertDialog.setMessage("You scored " + respostasCorretas + " out of 10.");



            alertDialog.show();
            botaoOk.setEnabled(false);
        }

}
